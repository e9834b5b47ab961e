/*
 * Renders diamond list rows from a list given at construction, binding each DiamondRowModel to
 * diamond_list_row. Each bind turns swiping on or off for the row according to isSwipe. It then
 * sets the card's margins so that the last card gets extra space below it. Taps on the card and on
 * the swipe view go back to the owner's OnRecyclerItemClick with the row position and type 0 or 1.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DiamondListRowBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.ArrayList;

public class DiamondAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DiamondRowModel> arrayList;
    private OnRecyclerItemClick itemClick;
    /**
     * Applied to every row on each bind, so one value governs the whole list.
     */
    private boolean isSwipe;
    /**
     * Margin sizes come from dpToPx with inputs 8 (px4) and 3 (px2). px4 is used for the sides and
     * for the last card's bottom; px2 is used for tops and all other bottoms.
     */
    int px4;
    int px2;

    public DiamondAdapter(Context context, boolean isSwipe, AppConstant mAppConstant, ArrayList<DiamondRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = onRecyclerItemClick;
        this.isSwipe = isSwipe;
        px4 = AppConstant.dpToPx(8, context);
        px2 = AppConstant.dpToPx(3, context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diamond_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only MyViewHolder is ever created, so this check always passes; it narrows the raw
        // holder type so the binding can be reached.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).binding.setDiamondRowModel(arrayList.get(position));
            ((MyViewHolder) holder).binding.txtName.setSelected(true);
            ((MyViewHolder) holder).binding.swipeLib.setSwipeEnable(isSwipe);
            ((MyViewHolder) holder).binding.executePendingBindings();
            setCardMargin(((MyViewHolder) holder).binding.cardView, position);
        }

    }

    private void setCardMargin(CardView cardView, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a card that is last but not first reaches the middle branch. In a list of 5,
        // position 4 gets px4 below it. A single-item list matches position 0 first and keeps px2.
        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        // Each card gets its own params object, filled just before assigning
        // it.
        cardView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DiamondListRowBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.swipView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cardView:
                    // getLayoutPosition gives the row's position as last laid out, which can lag
                    // behind adapter changes that are still pending.
                    itemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.swipView:
                    itemClick.onClick(getLayoutPosition(), 1);
                    break;
            }
        }
    }


}
