/*
 * Fills one horizontal strip of shape items by binding each SearchItemModel to the dash_shape_row
 * layout. The owner, such as DashboardSaveSearchAdapter, supplies the list through setArrayList.
 * getItemCount reads that list directly, so it must be set before the strip is laid out. Each bind
 * also sets the margins of the row's linMain view, using a single LayoutParams object kept in a
 * field.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DashShapeRowBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;

import java.util.ArrayList;

public class DashboardShapeAdapter extends RecyclerView.Adapter<DashboardShapeAdapter.RecyclerViewHolder> {
    private Context context;
    private ArrayList<SearchItemModel> arrayList;
    private OnRecyclerItemClick itemClick;
    /**
     * One instance is shared by all rows, and each bind resets its margins just before assigning
     * it.
     */
    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Horizontal (px3) and vertical (px1) margin sizes; both come from dpToPx with the same input
     * of 4, so they are equal.
     */
    int px3, px1;

    public DashboardShapeAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.itemClick = onRecyclerItemClick;
        px3 = AppConstant.dpToPx(4, context);
        px1 = AppConstant.dpToPx(4, context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_shape_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.binding.setSearchItemModel(arrayList.get(position));
        setLinearMargin(holder.binding.linMain, position);
        holder.binding.executePendingBindings();

    }


    public void setArrayList(ArrayList<SearchItemModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * The first, last and middle branches all set px3 left and right and px1 top and bottom, so in
     * a list of three every row gets the same margins. With one item, only the first branch runs.
     */
    private void setLinearMargin(LinearLayout linMain, int position) {
        if (position == 0) {
            frameLayoutParams.setMargins(px3, px1, px3, px1);
        } else if (position == arrayList.size() - 1) {
            frameLayoutParams.setMargins(px3, px1, px3, px1);
        } else {
            frameLayoutParams.setMargins(px3, px1, px3, px1);
        }
        linMain.setLayoutParams(frameLayoutParams);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DashShapeRowBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }


}
