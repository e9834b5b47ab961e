/*
 * Builds the buy screen as one mixed list of item, info and buy-button rows, with each BuyRowModel
 * choosing its own layout through getViewType. onCreateViewHolder turns that type into one of
 * three holders. onBindViewHolder then binds the same model to whichever holder it receives. The
 * list can come in through the constructor or through setArrayList, and it may be null, in which
 * case no rows are shown. Only the buy row reacts to taps, reporting the row position with type 14
 * or 15 to the owner's OnRecyclerItemClick.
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
import com.talbevel.kiranexport.databinding.RowBuyBinding;
import com.talbevel.kiranexport.databinding.RowBuyDiamondBinding;
import com.talbevel.kiranexport.databinding.RowBuyInfoBinding;
import com.talbevel.kiranexport.viewmodel.diamond.BuyRowModel;

import java.util.ArrayList;

public class DiamondBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BuyRowModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    /**
     * View-type codes that every BuyRowModel's getViewType must return; onCreateViewHolder picks a
     * layout by comparing against them.
     */
    public static final int ITEM = 1, INFO = 2, BUY = 3;

    public DiamondBuyAdapter(Context context, ArrayList<BuyRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.arrayList = arrayList;
    }

    public void setArrayList(ArrayList<BuyRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buy_diamond, parent, false));
        } else if (viewType == INFO) {
            return new MyInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buy_info, parent, false));
        } else if (viewType == BUY) {
            return new MyBuyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buy, parent, false));
        }
        // Reached for any type other than ITEM, INFO or BUY, so each model's view type must be one
        // of those three.
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the model itself, so replacing the list can change which layout each
        // position uses.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is chosen by holder class, not by position. The two agree because each
        // holder was created from that position's type.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).binding.setBuyRowModel(arrayList.get(position));
            ((MyHolder) holder).binding.executePendingBindings();
        } else if (holder instanceof MyInfoHolder) {
            ((MyInfoHolder) holder).binding.setBuyRowModel(arrayList.get(position));
            ((MyInfoHolder) holder).binding.executePendingBindings();
        } else if (holder instanceof MyBuyHolder) {
            ((MyBuyHolder) holder).binding.setBuyRowModel(arrayList.get(position));
            ((MyBuyHolder) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 while no list is set, so the adapter can be attached before data arrives.
        return arrayList != null ? arrayList.size() : 0;
    }


    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowBuyDiamondBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    public class MyInfoHolder extends RecyclerView.ViewHolder {
        private RowBuyInfoBinding binding;

        public MyInfoHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class MyBuyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowBuyBinding binding;

        public MyBuyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtBuy.setOnClickListener(this);
            binding.txtBuyRequest.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtBuy:
                    // getAdapterPosition reflects pending list changes and is
                    // RecyclerView.NO_POSITION while the row is being removed; the value is passed
                    // on as is.
                    onItemClick.onClick(getAdapterPosition(), 14);
                    break;
                case R.id.txtBuyRequest:
                    onItemClick.onClick(getAdapterPosition(), 15);
                    break;
            }
        }
    }


}
