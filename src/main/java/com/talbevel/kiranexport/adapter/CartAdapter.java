/*
 * Binds a list of diamond rows into cart cards through a data-binding layout, spacing the cards by
 * position and scrolling the name as a marquee. A tap on the card reports action 0 to the
 * OnRecyclerItemClick callback, and a tap on the swipe view reports action 1, each with the row's
 * position.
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
import com.talbevel.kiranexport.databinding.RowItemCartBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    int px4, px2, px40;
    private Context context;
    private OnRecyclerItemClick itemClick;
    private List<DiamondRowModel> detailsItemArrayList;

    public CartAdapter(Context context, AppConstant mAppConstant, List<DiamondRowModel> detailsItemArrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.detailsItemArrayList = detailsItemArrayList;
        // 8 dp and 3 dp are converted to pixels once here, then used as the side and bottom
        // margins and the top margin of every card.
        px4 = AppConstant.dpToPx(8, context);
        px2 = AppConstant.dpToPx(3, context);
    }

    @Override
    public CartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new CartAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(CartAdapter.MyViewHolder holder, final int position) {
        // The binding fills the card from this row; executePendingBindings at the end applies it
        // at once, so a recycled card never shows the previous row.
        holder.binding.setStoneDetailsItem(detailsItemArrayList.get(position));
        /**
         * Implement Marquee View
         */
        holder.binding.txtName.setSelected(true);
        // The name is selected just above because a marquee TextView scrolls only while selected.
        setCardMargin(holder.binding.cardView, position);

        holder.binding.executePendingBindings();
    }

    /**
     * Cards get 8 dp side margins and a 3 dp top margin, with a 3 dp bottom margin except at the
     * last position, which gets 8 dp. A one-item list takes the position-0 branch, so its bottom
     * stays at 3 dp.
     */
    private void setCardMargin(CardView cardView, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == detailsItemArrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        cardView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return detailsItemArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowItemCartBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.swipView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A card tap sends the adapter position with code 0, and a swipe-view tap sends the
            // layout position with code 1. The two positions can differ while a data change has
            // not yet been laid out.
            switch (view.getId()){
                case R.id.cardView:
                    itemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.swipView:
                    itemClick.onClick(getLayoutPosition(), 1);
                    break;
            }
        }
    }

}
