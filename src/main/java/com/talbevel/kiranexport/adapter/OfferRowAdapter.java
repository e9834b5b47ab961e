/*
 * Shows offers in a RecyclerView, binding each row to one OfferRowModel. The list starts out null
 * and arrives through setArrayList, which redraws every row. Until then getItemCount returns zero.
 * A tap on a row's main layout reports the row's layout position with the code 0 to the callback
 * given to the constructor.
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
import com.talbevel.kiranexport.databinding.RowOfferBinding;
import com.talbevel.kiranexport.viewmodel.Offer.OfferRowModel;

import java.util.ArrayList;

public class OfferRowAdapter extends RecyclerView.Adapter<OfferRowAdapter.RecyclerViewHolder> {
    private Context context;
    /**
     * Null until setArrayList is called; getItemCount treats null as empty, so the adapter can be
     * attached before data loads.
     */
    private ArrayList<OfferRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public OfferRowAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.itemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The whole row's content comes from the bound OfferRowModel, applied at once by
        // executePendingBindings.
        holder.binding.setOfferRowModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    public void setArrayList(ArrayList<OfferRowModel> arrayList) {
        this.arrayList = arrayList;
        // Full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowOfferBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only linMain gets the listener, and onClick's switch matches that id.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    // The position is read from the layout at click time; the second argument is
                    // always 0.
                    itemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }
}
