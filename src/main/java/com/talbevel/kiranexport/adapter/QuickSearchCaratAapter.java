/*
 * RecyclerView adapter that binds each SearchItemModel in the list it was given to an inflated row
 * and writes the item's from and to values into the txtCarat text. Taps on the row's main layout
 * go to the OnRecyclerItemClick callback. The list is kept by reference, not copied, and
 * getItemCount reads its size each time.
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
import com.talbevel.kiranexport.databinding.RowQuickSearchCaratBinding;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;

import java.util.ArrayList;

/**
 * Carat ranges of quick search shown as "from-to" boxes; a tap reports the box position.
 */
public class QuickSearchCaratAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<SearchItemModel> arrayList;
    private OnRecyclerItemClick onItemClick;

    public QuickSearchCaratAapter(Context context, ArrayList<SearchItemModel> arrayList,
                                  OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_quick_search_carat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns MyHolder, so this check passes for every row. The
        // text is plain concatenation: from 0.30 and to 0.39 give "0.30-0.39".
        // executePendingBindings applies the binding now, so a recycled row does not keep the
        // previous item's values until the next frame.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).binding.setSearchItemModel(arrayList.get(position));
            ((MyHolder) holder).binding.txtCarat.setText(arrayList.get(position).getFrom() + "-" + arrayList.get(position).getTo());
            ((MyHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowQuickSearchCaratBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            // Pairs the inflated row with its generated binding, which onBindViewHolder fills for
            // each position.
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linMain:
                    // getAdapterPosition gives the row's current place in the adapter, which can
                    // differ from the position it was bound at. The second argument is always 0
                    // because linMain is the only clickable view handled here.
                    onItemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
