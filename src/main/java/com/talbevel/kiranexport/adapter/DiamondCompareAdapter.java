/*
 * Drives the diamond compare list, binding each DiamondRowModel to row_compare. Rows can be
 * dragged to reorder or swiped away through the ItemTouchHelperAdapter callbacks. Before binding,
 * each model is stamped with the adapter's isTitle flag. Moves and dismissals change the list
 * given to setArrayList in place, so the caller's list sees the new order and the removals. Taps
 * on seven row controls go to the owner's OnRecyclerItemClick with distinct type codes. A row
 * picked up for dragging vibrates and darkens until it is released.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowCompareBinding;
import com.talbevel.kiranexport.helper.ItemTouchHelperAdapter;
import com.talbevel.kiranexport.helper.ItemTouchHelperViewHolder;
import com.talbevel.kiranexport.util.Configuration;

import java.util.ArrayList;
import java.util.Collections;

public class DiamondCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    private ArrayList<DiamondRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    private boolean isTitle;

    public DiamondCompareAdapter(Context context, boolean isTitle, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.isTitle = isTitle;
    }

    public void setArrayList(ArrayList<DiamondRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_compare, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            // Writes into the shared model on every bind, so each model's title flag follows this
            // adapter's setting. The location field's visibility is also read from
            // Configuration.getInstance() on each bind, so a configuration change shows up as rows
            // are rebound.
            arrayList.get(position).setTitle(isTitle);
            ((MyHolder) holder).binding.setDiamondRowModel(arrayList.get(position));
            ((MyHolder) holder).binding.txtLocation.setVisibility(Configuration.getInstance().isLocation() ? View.VISIBLE : View.GONE);
            ((MyHolder) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the caller's list and then notifies only that slot, so later rows
        // shift up by one without a full redraw.
        arrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries, so moving from 2 to 3 swaps those two rows and leaves
        // the rest in place.
        Collections.swap(arrayList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
        private RowCompareBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtDelete.setOnClickListener(this);
            binding.imgAddtoCart.setOnClickListener(this);
            binding.txtRepNO.setOnClickListener(this);
            binding.txtVideo.setOnClickListener(this);
            binding.txtDaylight.setOnClickListener(this);
            binding.txtDimension.setOnClickListener(this);
            binding.txtPlotting.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtDelete:
                    // Uses getAdapterPosition so the index matches the list even after moves or
                    // dismissals that are not yet laid out.
                    onItemClick.onClick(getAdapterPosition(), 1);
                    break;
                case R.id.imgAddtoCart:
                    onItemClick.onClick(getAdapterPosition(), 7);
                    break;
                case R.id.txtRepNO:
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.txtVideo:
                    onItemClick.onClick(getAdapterPosition(), 9);
                    break;
                case R.id.txtDaylight:
                    onItemClick.onClick(getAdapterPosition(), 8);
                    break;
                case R.id.txtPlotting:
                    onItemClick.onClick(getAdapterPosition(), 11);
                    break;
                case R.id.txtDimension:
                    onItemClick.onClick(getAdapterPosition(), 10);
                    break;
            }
        }

        /**
         * Vibrates for 100 ms and tints the row while it is held; onItemClear sets the white
         * background back.
         */
        @Override
        public void onItemSelected() {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            binding.linMain.setBackgroundColor(context.getResources().getColor(R.color.black_alpha));
        }

        @Override
        public void onItemClear() {
            binding.linMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }
}
