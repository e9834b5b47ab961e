/*
 * Binds a list of diamond rows into bid cards in a RecyclerView, through a data-binding layout per
 * row. Each bind hands the row model to the binding and chooses which name and remark views show,
 * using the buyer flag in AppConstant and the row's colour value. It then sets the card margins
 * from the row's position and flushes the binding. Taps on a row's swipe view go to the
 * OnRecyclerItemClick callback with action code 1.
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
import com.talbevel.kiranexport.databinding.RowItemBidBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.List;

public class BidAdapter extends RecyclerView.Adapter<BidAdapter.MyViewHolder> {
    /**
     * px4 and px2 hold 8 dp and 3 dp converted to pixels once, in the constructor, so every bind
     * reuses them instead of converting again.
     */
    int px4, px2, px40;
    private Context context;
    private OnRecyclerItemClick itemClick;
    private List<DiamondRowModel> detailsItemArrayList;
    private AppConstant mAppConstant;

    public BidAdapter(Context context, AppConstant mAppConstant, List<DiamondRowModel> detailsItemArrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.detailsItemArrayList = detailsItemArrayList;
        this.mAppConstant = mAppConstant;
        px4 = AppConstant.dpToPx(8, context);
        px2 = AppConstant.dpToPx(3, context);
    }

    @Override
    public BidAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new BidAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_item_bid, parent, false));
    }

    @Override
    public void onBindViewHolder(BidAdapter.MyViewHolder holder, final int position) {
        // The binding's expressions fill the card's texts from this row model; they are applied
        // when executePendingBindings runs at the end of the bind.
        holder.binding.setStoneDetailsItem(detailsItemArrayList.get(position));
        /**
         * Implement Marquee View
         */
        if(mAppConstant.isBuyer()){
            holder.binding.txtName.setVisibility(View.GONE);
            holder.binding.txtRemark.setVisibility(View.VISIBLE);
            holder.binding.txtOtherRemark.setVisibility(View.GONE);
            holder.binding.txtRemark.setVisibility(detailsItemArrayList.get(position).getCol() != null &&
                    detailsItemArrayList.get(position).getCol().equalsIgnoreCase("FANCY") ? View.VISIBLE : View.GONE);
        }
        else {
            holder.binding.txtName.setVisibility(View.VISIBLE);
            holder.binding.txtRemark.setVisibility(View.GONE);
            holder.binding.txtOtherRemark.setVisibility(View.VISIBLE);
            holder.binding.txtOtherRemark.setVisibility(detailsItemArrayList.get(position).getCol() != null &&
                    detailsItemArrayList.get(position).getCol().equalsIgnoreCase("FANCY") ? View.VISIBLE : View.GONE);
        }
        // A TextView set to marquee ellipsizing scrolls only while selected, so all three are
        // selected whichever of them ends up visible.
        holder.binding.txtName.setSelected(true);
        holder.binding.txtRemark.setSelected(true);
        holder.binding.txtOtherRemark.setSelected(true);

        setCardMargin(holder.binding.cardView, position);

        // Applies the bound values now rather than on the next frame, so a recycled card never
        // briefly shows the previous row's data.
        holder.binding.executePendingBindings();
    }

    /**
     * Every card gets 8 dp side margins and a 3 dp top margin. Only the last position gets an 8 dp
     * bottom margin, which leaves room below the end of the list. A one-item list takes the
     * position-0 branch, so its bottom margin stays at 3 dp.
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
        RowItemBidBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated row layout so the holder can reach the card and swipe
            // views through the generated fields.
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
            binding.swipView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only a tap on the swipe view is dispatched. It reports the layout position with
            // action 1.
            switch (view.getId()){
                case R.id.swipView:
                    itemClick.onClick(getLayoutPosition(), 1);
                    break;
            }
        }
    }

}
