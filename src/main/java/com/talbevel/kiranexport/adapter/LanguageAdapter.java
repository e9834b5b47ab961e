/*
 * Shows language choices in a popup list, one PopUpListModel per row bound through data binding.
 * The list is fixed at construction and has no setter, so the caller updates it in place and
 * notifies the adapter. A tap on a row reports its adapter position with the code 0, and the
 * adapter itself never changes a model's selection.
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
import com.talbevel.kiranexport.databinding.RowLanguagePopupBinding;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.RecyclerViewHolder> {
    private Context context;
    private ArrayList<PopUpListModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public LanguageAdapter(Context context, ArrayList<PopUpListModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        // Stored by reference; getItemCount reads its size directly, so a list must be passed.
        this.arrayList = arrayList;
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The row's look, including any selected state, comes entirely from the bound model.
        holder.binding.setPopUpListModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowLanguagePopupBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Position is taken at click time; the second argument is always 0.
            itemClick.onClick(getAdapterPosition(), 0);
        }
    }
}
