/*
 * Shows a list of NarrationRowModel rows, choosing one of four holder kinds from each model's view
 * type. onCreateViewHolder inflates the layout for that type. onBindViewHolder binds the model at
 * the position through data binding and applies per-kind input and focus handling. The
 * calculator-style and sales-person holders report clicks and focus gains on etFrom to the shared
 * OnRecyclerItemClick, along with the row's adapter position. The adapter holds a reference to the
 * caller's list, so edits to that list appear only after the caller notifies the adapter.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowNarrationBinding;
import com.talbevel.kiranexport.databinding.RowNarrationCalBinding;
import com.talbevel.kiranexport.databinding.RowNarrationSalesBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.narration.NarrationRowModel;

import java.util.ArrayList;

public class NarrationAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<NarrationRowModel> arrayList;
    private OnRecyclerItemClick itemClick;
    /**
     * These values must match what NarrationRowModel.getViewType returns. Any value other than
     * ITEM_CAL, ITEM_PERSON or ITEM_DECIMAL, including ITEM_ROW, falls through to the plain
     * MyViewHolder.
     */
    public static final int ITEM_ROW = 1;
    public static final int ITEM_PERSON = 2;
    public static final int ITEM_CAL = 3;
    public static final int ITEM_DECIMAL = 4;
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    int px4,px2;

    public NarrationAdapter(Context context, AppConstant mAppConstant, ArrayList<NarrationRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The nested conditional maps ITEM_CAL to row_narration_cal and ITEM_PERSON to
        // row_narration_sales. ITEM_DECIMAL and every other type both inflate row_narration; they
        // differ only in holder class, so binding can treat the plain row's cursor flag
        // separately.
        return viewType==ITEM_CAL?new MyViewHolderCal(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.row_narration_cal, viewGroup,false)):
               viewType==ITEM_PERSON? new MyHolderSalesPerson(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.row_narration_sales, viewGroup,false)):
                viewType==ITEM_DECIMAL?new MyViewDeciHolder(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.row_narration, viewGroup,false)):
                       new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.row_narration, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The holder kinds are unrelated classes, so exactly one branch matches. Only plain rows
        // move focus by the model's cursor flag. Clearing focus in the else branch matters because
        // holders are recycled, and a reused view would otherwise keep focus left over from an
        // earlier row.
        if (vh instanceof MyViewHolder) {
            ((MyViewHolder) vh).binding.setNarrationRowModel(arrayList.get(position));
            if(arrayList.get(position).isCursor()) {
                ((MyViewHolder) vh).binding.etFrom.requestFocus();
            }else {
                ((MyViewHolder) vh).binding.etFrom.clearFocus();
            }
            ((MyViewHolder) vh).binding.executePendingBindings();
        } else if (vh instanceof MyViewHolderCal) {
            ((MyViewHolderCal) vh).binding.setNarrationRowModel(arrayList.get(position));
            ((MyViewHolderCal) vh).binding.etFrom.setInputType(InputType.TYPE_NULL);
            ((MyViewHolderCal) vh).binding.executePendingBindings();
        } else if (vh instanceof MyHolderSalesPerson) {
            ((MyHolderSalesPerson) vh).binding.setNarrationRowModel(arrayList.get(position));
            ((MyHolderSalesPerson) vh).binding.imgDropDown.setVisibility(View.VISIBLE);
            ((MyHolderSalesPerson) vh).binding.etFrom.setInputType(InputType.TYPE_NULL);
            ((MyHolderSalesPerson) vh).binding.executePendingBindings();
        } else if (vh instanceof MyViewDeciHolder) {
            ((MyViewDeciHolder) vh).binding.setNarrationRowModel(arrayList.get(position));
            ((MyViewDeciHolder) vh).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout comes from the model, so a row changes kind only when its getViewType value
        // changes and the adapter is told to rebind.
        return arrayList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowNarrationBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }
    public class MyViewDeciHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowNarrationBinding binding;

        public MyViewDeciHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }
    public class MyViewHolderCal extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowNarrationCalBinding binding;

        public MyViewHolderCal(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.etFrom.setOnClickListener(this);
            // A tap on an unfocused editable field can give it focus without raising a click, so
            // this listener covers that first tap, and later taps come through onClick. Both paths
            // send code 2. getAdapterPosition returns NO_POSITION (-1) if the row is gone from the
            // pending data, and that value is passed on as is.
            binding.etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        itemClick.onClick(getAdapterPosition(),2);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.etFrom:
                    itemClick.onClick(getAdapterPosition(),2);
                    break;
            }
        }
    }

    public class MyHolderSalesPerson extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowNarrationSalesBinding binding;
        public MyHolderSalesPerson(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.etFrom.setOnClickListener(this);
            // Same click-plus-focus pairing as the calculator holder, but this one reports code 12
            // for the sales-person row.
            binding.etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        itemClick.onClick(getAdapterPosition(),12);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.etFrom:
                    itemClick.onClick(getAdapterPosition(),12);
                    break;
            }
        }
    }
}
