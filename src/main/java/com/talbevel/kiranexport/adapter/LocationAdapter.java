/*
 * Lists locations, binding each row to its LocationRowModel and also handing the click callback to
 * the row layout itself. Taps on the row's card are caught in the holder and reported with the
 * adapter position and the code 0. The list is fixed at construction, so updates go through the
 * caller's list and a notify call.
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
import com.talbevel.kiranexport.databinding.RowLocationBinding;
import com.talbevel.kiranexport.viewmodel.LocationRowModel;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<LocationRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public LocationAdapter(Context context, ArrayList<LocationRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        // Stored by reference; getItemCount reads its size directly, so the list must not be null.
        this.arrayList = arrayList;
        this.itemClick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setLocationRowModel(arrayList.get(position));
        // Passing the callback into the binding lets the row layout's own expressions call it,
        // besides the card click wired in the holder.
        holder.binding.setItemClick(itemClick);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowLocationBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardLocationRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the card has this listener, so the switch has a single case; any other id does
            // nothing.
            switch (view.getId()) {
                case R.id.cardLocationRow:
                    itemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
