/*
 * Shows recently searched entries in a RecyclerView, each row bound through data binding to one
 * RecentlySearchRowModel. The list starts out null and arrives later through setArrayList, which
 * redraws every row. Until then getItemCount reports zero, so no row is bound. A tap on a row's
 * card reaches the OnRecyclerItemClick given to the constructor, with the row's layout position
 * and the code 0.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DashRecentlySearchRowBinding;

import java.util.List;

public class DashboardRecentlySearchAdapter extends RecyclerView.Adapter<DashboardRecentlySearchAdapter.RecyclerViewHolder> {
    private Context context;
    /**
     * Null until setArrayList is called; getItemCount treats null as an empty list, so the adapter
     * can be attached before data arrives.
     */
    private List<RecentlySearchRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public DashboardRecentlySearchAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.itemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_recently_search_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // executePendingBindings applies the new model now rather than on the next frame, so a
        // recycled row never shows the previous item's values for a moment.
        holder.binding.setRecentlySearchRowModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    public void setArrayList(List<RecentlySearchRowModel> arrayList) {
        this.arrayList = arrayList;
        // Full refresh: every visible row is rebound and no per-item change animation runs.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DashRecentlySearchRowBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused each time the holder is recycled for
            // another position.
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time from the layout; the second argument is always 0
            // here.
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }
}
