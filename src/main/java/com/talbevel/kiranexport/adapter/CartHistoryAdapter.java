/*
 * Shows past carts as cards. Each bind hands the CartHistoryRowModel to a data-binding layout,
 * starts the name marquee, sets position-based margins, and hides the name for buyers according to
 * AppConstant. A tap on the main layout reports action 0 through OnRecyclerItemClick and a tap on
 * the swipe view reports action 1, both with the adapter position.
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
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowItemCartHistoryBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.ArrayList;

public class CartHistoryAdapter extends RecyclerView.Adapter<CartHistoryAdapter.MyViewHolder> {
    /**
     * 8 dp and 3 dp in pixels, computed once in the constructor and reused by setCardMargin on
     * every bind.
     */
    int px4, px2;
    private Context context;
    private OnRecyclerItemClick itemClick;
    private ArrayList<CartHistoryRowModel> arrayList;
    private AppConstant mAppConstant;

    public CartHistoryAdapter(Context context, AppConstant mAppConstant, ArrayList<CartHistoryRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
        this.mAppConstant = mAppConstant;
        px4 = AppConstant.dpToPx(8, context);
        px2 = AppConstant.dpToPx(3, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_item_cart_history, parent, false));
    }

    @Override
    public void onBindViewHolder(CartHistoryAdapter.MyViewHolder holder, final int position) {
        // The binding's expressions fill the card from this history row; they are applied by
        // executePendingBindings at the end of the bind.
        holder.binding.setCartHistoryRowModel(arrayList.get(position));
        /**
         * Implement Marquee View
         */
        holder.binding.txtName.setSelected(true);
        // Selection and focus let a marquee-ellipsized name scroll.
        holder.binding.txtName.requestFocus();

        setCardMargin(holder.binding.cardView, position);

        // Visibility is set both ways on every bind, because a recycled holder keeps whatever the
        // previous row left.
        if(mAppConstant.isBuyer()){
            holder.binding.txtName.setVisibility(View.GONE);
        }else{
            holder.binding.txtName.setVisibility(View.VISIBLE);
        }

        holder.binding.executePendingBindings();
    }

    /**
     * Cards get 8 dp side margins and a 3 dp top margin. The bottom margin is 3 dp, except at the
     * last position, which gets 8 dp; a single-item list takes the position-0 branch.
     */
    private void setCardMargin(CardView cardView, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        cardView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowItemCartHistoryBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.llMain.setOnClickListener(this);
            binding.swipView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both tap targets report getAdapterPosition, the row's place in the adapter's current
            // data: code 0 for the main layout and 1 for the swipe view.
            switch (view.getId()){
                case R.id.llMain:
                    itemClick.onClick(getAdapterPosition(), 0);
                    break;
                case R.id.swipView:
                    itemClick.onClick(getAdapterPosition(), 1);
                    break;
            }
        }
    }

}
