/*
 * Shows a vertical list of saved searches in which each row carries its own horizontal list of
 * shapes. The owner passes rows in through setArrayList, and that must happen before the
 * RecyclerView asks for the count, because getItemCount reads the list directly. Each view holder
 * builds one nested DashboardShapeAdapter when it is created and keeps it. Binding a row hands
 * that row's shape list to the nested adapter, which refreshes the strip. Taps on a row's name go
 * back to the owner's OnRecyclerItemClick with the row position and type 0.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DashSavedSearchRowBinding;

import java.util.List;

public class DashboardSaveSearchAdapter extends RecyclerView.Adapter<DashboardSaveSearchAdapter.RecyclerViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and null until setArrayList is called.
     */
    private List<SavedSearchRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public DashboardSaveSearchAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.itemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_saved_search_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.binding.setSavedSearchRowModel(arrayList.get(position));
        // Replaces the nested strip's data on every bind, so a recycled holder never keeps the
        // shapes of the row it showed before.
        holder.adapter.setArrayList(arrayList.get(position).getShapeList());
        holder.binding.executePendingBindings();

    }


    public void setArrayList(List<SavedSearchRowModel> arrayList) {
        this.arrayList = arrayList;
        // Redraws every row, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DashSavedSearchRowBinding binding;
        DashboardShapeAdapter adapter;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            // Uses the adapter's own context field, which is why the holder is an inner class tied
            // to an adapter instance.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new DashboardShapeAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {

                }
            });
            binding.recyclerView.setAdapter(adapter);
            binding.txtName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtName:
                    // getLayoutPosition gives the row's position as last laid out on screen.
                    itemClick.onClick(getLayoutPosition(), 0);

                    break;
            }
        }
    }


}
