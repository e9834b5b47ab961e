/*
 * Shows DiamondRowModel entries in a RecyclerView using one card layout. Each bind sets the model
 * on the data binding, marks txtName selected, applies card margins computed from dp values
 * converted once in the constructor, and hides the customer name when the AppConstant reports a
 * buyer. Taps on the main area and on the swipe view reach OnRecyclerItemClick as codes 0 and 1
 * with the row's position.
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
import com.talbevel.kiranexport.databinding.TrackDiamondListRowBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.ArrayList;

public class TrackDiamondAdapter extends RecyclerView.Adapter {

    private ArrayList<DiamondRowModel> arrayList;
    private OnRecyclerItemClick itemClick;
    private Context context;
    private AppConstant mAppConstant;
    /**
     * px4 holds 8 dp and px2 holds 3 dp, converted to pixels once in the constructor so binding
     * does no conversion.
     */
    int px4,px2;

    public TrackDiamondAdapter(Context context,

                               AppConstant mAppConstant,
                               ArrayList<DiamondRowModel> arrayList,
                               OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
        this.mAppConstant = mAppConstant;
        px4=AppConstant.dpToPx(8,context);
        px2=AppConstant.dpToPx(3,context);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TrackDiamondListRowBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
            binding.swipView.setOnClickListener(this);
        }

        /**
         * The code tells the caller which area was tapped: 0 for linMain, 1 for swipView; the
         * position is read at tap time via getLayoutPosition.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    itemClick.onClick(getLayoutPosition(), 0);
                    break;
                case R.id.swipView:
                    itemClick.onClick(getLayoutPosition(), 1);
                    break;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.track_diamond_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).binding.setTrackDiamondRowModel(arrayList.get(position));
            ((MyViewHolder) holder).binding.txtName.setSelected(true);
            ((MyViewHolder) holder).binding.executePendingBindings();
            setCardMargin(((MyViewHolder) holder).binding.cardView,position);
            // Both branches set visibility because holders are recycled and would otherwise keep
            // the previous row's state.
            if (mAppConstant.isBuyer()) {
                ((MyViewHolder) holder).binding.txtCustomerName.setVisibility(View.GONE);
            }else{
                ((MyViewHolder) holder).binding.txtCustomerName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * First and middle rows get the same margins; only the last row gets the larger bottom margin,
     * e.g. with 5 items position 4 gets bottom px4. With one item the position 0 check wins, so
     * that card keeps the smaller bottom margin. Fresh LayoutParams each bind replace whatever a
     * recycled card had.
     */
    private void setCardMargin(CardView cardView, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4,px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        cardView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
