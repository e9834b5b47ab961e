package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DashRecentOrderRowBinding;

import java.util.List;

public class DashboardRecentOrderAdapter extends RecyclerView.Adapter<DashboardRecentOrderAdapter.RecyclerViewHolder> {
    private Context context;
    private List<RecentOrderRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public DashboardRecentOrderAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.itemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_recent_order_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.binding.setRecentOrderRowModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    public void setArrayList(List<RecentOrderRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DashRecentOrderRowBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClick.onClick(getLayoutPosition(), 0);
        }
    }
}
