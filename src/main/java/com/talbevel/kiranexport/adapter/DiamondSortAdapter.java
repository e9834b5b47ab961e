/*
 * Lists sort choices, binding each DiamondSortRowModel to a row layout. Tapping a row reports its
 * position, with a second argument of 0, through OnRecyclerItemClick. The adapter keeps the list
 * reference it was given, so the caller's later edits show only after a notify call on this
 * adapter.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowSortBinding;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;

import java.util.ArrayList;

public class DiamondSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<DiamondSortRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick itemClick;

    /**
     * The list must not be null, because getItemCount calls size on it directly.
     */
    public DiamondSortAdapter(Context context,ArrayList<DiamondSortRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecyclerViewHolder(LayoutInflater.from((viewGroup.getContext())).inflate(R.layout.row_sort, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RecyclerViewHolder) holder).binding.setDiamondSortRowModel(arrayList.get(position));
        ((RecyclerViewHolder) holder).binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private RowSortBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The whole row, linMain, is the click target.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout change is
            // pending, and that value would be passed on as is.
            itemClick.onClick(getAdapterPosition(),0);
        }
    }
}
