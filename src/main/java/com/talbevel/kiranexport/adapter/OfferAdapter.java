/*
 * Lists offers as cards, and each card holds its own vertical RecyclerView of that offer's rows.
 * Every MyViewHolder creates one OfferRowAdapter when it is built and keeps reusing it. Binding
 * therefore only swaps in the row list of the offer at that position and then sets the card
 * margins from the position. A tap on a card reports its layout position with code 0 to the shared
 * OnRecyclerItemClick.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowOfferListBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.Offer.OfferListRowModel;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<OfferListRowModel> arrayList;
    private OnRecyclerItemClick itemClick;
    int px4,px2;

    public OfferAdapter(Context context, AppConstant mAppConstant, ArrayList<OfferListRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
        // px4 holds 8 dp and px2 holds 4 dp, both converted to pixels once here so each bind
        // reuses them.
        px4=AppConstant.dpToPx(8,context);
        px2=AppConstant.dpToPx(4,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.row_offer_list, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof MyViewHolder) {
            ((MyViewHolder) vh).binding.setOfferListRowModel(arrayList.get(position));
            ((MyViewHolder) vh).adapter.setArrayList(arrayList.get(position).getOfferRowModelArrayList());
            ((MyViewHolder) vh).binding.executePendingBindings();
            setCardMargin(((MyViewHolder) vh).binding.cardView,position);
        }
    }

    /**
     * set margin for the item
     *
     * @param cardView item view
     * @param position position of the list item
     */
    private void setCardMargin(CardView cardView, int position) {
        // A new params object is built on every call, so cards never share or overwrite each
        // other's margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(px4,px2,px4,px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4,px2,px4,px4);
        } else {
            layoutParams.setMargins(px4,px2,px4,px2);
        }
        cardView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowOfferListBinding binding;
        public OfferRowAdapter adapter;
        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(this);
            // The nested list's own size does not depend on its contents changing, so RecyclerView
            // can skip re-measuring it on item updates.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new OfferRowAdapter(
                    context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {

                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    // getLayoutPosition gives the card's place as currently laid out, which may
                    // lag behind pending adapter changes.
                    itemClick.onClick(getLayoutPosition(),0);
                    break;
            }
        }
    }
}
