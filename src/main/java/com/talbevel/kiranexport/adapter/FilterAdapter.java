/*
 * Picks a layout per FilterRowModel from the model's own view type, and only 2 and 3 get dedicated
 * holders, so every other value uses the label layout. For option rows, onBindViewHolder builds
 * one view per FilterDetailModel by hand and splits them between two horizontal containers, styled
 * by each option's selected flag. All taps go to one OnRecyclerClick as four ints, and the adapter
 * itself changes no model state. A redraw after a selection needs a notify call from whoever owns
 * the list.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.databinding.RowItemFromToBinding;
import com.talbevel.kiranexport.databinding.RowItemLableBinding;
import com.talbevel.kiranexport.databinding.RowItemListBinding;
import com.talbevel.kiranexport.viewmodel.Filter.FilterDetailModel;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;

import java.util.ArrayList;

/**
 * Order-history filter rows by view type: 2 date range, 3 option chips, 5 popup picker. Callback
 * (row, option, viewType, type): type 2 a date field (viewType 1 from, 2 to), type 4 an option
 * tap, type 5 a picker row tap.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FilterRowModel> arrayList;
    private OnRecyclerClick onItemClick;
    /**
     * One shared params object with weight 1.0 is set on every option view, so options in a
     * container split its width evenly.
     */
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

    public FilterAdapter(Context context, ArrayList<FilterRowModel> arrayList, OnRecyclerClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 2 and 3 are tested here; every other view type, including 5, gets the label holder.
        if (viewType == 2) {
            return new HolderDate(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_from_to, parent, false));
        } else if (viewType == 3) {
            return new HolderList(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list, parent, false));
        } else {
            return new HolderLable(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_lable, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        if (vh instanceof HolderDate) {
            ((HolderDate) vh).binding.setFilterRowModel(arrayList.get(position));
            ((HolderDate) vh).binding.executePendingBindings();
        } else if (vh instanceof HolderList) {
            HolderList holder = (HolderList) vh;
            holder.binding.setFilterRowModel(arrayList.get(position));
            // Both containers are cleared first because a recycled holder still holds the option
            // views of the row it showed before; without this, options would pile up on each bind.
            holder.binding.linContainer.removeAllViews();
            holder.binding.linContainer2.removeAllViews();
            ArrayList<FilterDetailModel> items = arrayList.get(position).getArrayList();
            // Rounded-up half of the options go in the first row.
            int itemDevide = items.size() / 2 + items.size() % 2;
            for (int i = 0; i < items.size(); i++) {
                // Inflated with no parent, so the layout's own root size is not applied; the
                // shared param set below supplies the size instead.
                View view = LayoutInflater.from(context).inflate(R.layout.row_search_squre, null);
                TextView txtName = (TextView) view.findViewById(R.id.txtName);
                LinearLayout linMain = (LinearLayout) view.findViewById(R.id.linMain);
                // A final copy of the loop index for the listener; the row position is also
                // captured at bind time, unlike the holders, which read getAdapterPosition when
                // clicked.
                final int pos = i;
                txtName.setText(items.get(i).getName());
                // Selected options get white text on a filled border, and unselected ones
                // actionbar-colored text on an outline.
                txtName.setTextColor(context.getResources().getColor(items.get(i).isSelected() ? R.color.white : R.color.actionbar));
                linMain.setBackground(context.getResources().getDrawable(items.get(i).isSelected() ? R.drawable.border_squre_fill_actionbar : R.drawable.border_squre_actionbar));
                linMain.setLayoutParams(param);
                linMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports (row, option index, 0, 4); the view-type argument is 0 for
                        // option taps.
                        onItemClick.onClick(position, pos, 0, 4);
                    }
                });
                // With itemDevide from above, 5 options give 5/2 + 5%2 = 3, so indices 0 to 2 fill
                // the first container and 3 to 4 the second; 4 options split 2 and 2, and an empty
                // list adds nothing.
                if (i < itemDevide) {
                    holder.binding.linContainer.addView(view);
                } else {
                    holder.binding.linContainer2.addView(view);
                }
            }
            // Flushes the model binding after the manual views are added so the row's bound fields
            // update in the same pass.
            holder.binding.executePendingBindings();
        } else if (vh instanceof HolderLable) {
            ((HolderLable) vh).binding.setFilterRowModel(arrayList.get(position));
            ((HolderLable) vh).txtName.setText(arrayList.get(position).getName());
            ((HolderLable) vh).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return arrayList != null ? arrayList.size() : 0;
    }

    public class HolderDate extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowItemFromToBinding binding;

        public HolderDate(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.etFromDate.setOnClickListener(this);
            binding.etToDate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both date fields share this listener, and the view id tells which bound was tapped.
            switch (v.getId()) {
                case R.id.etFromDate:
                    onItemClick.onClick(getAdapterPosition(), 0, 1, 2);
                    break;
                case R.id.etToDate:
                    onItemClick.onClick(getAdapterPosition(), 0, 2, 2);
                    break;
            }
        }
    }

    public class HolderList extends RecyclerView.ViewHolder {
        private RowItemListBinding binding;

        public HolderList(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The whole item view is clickable, not just a child, and txtName is found directly and filled
     * from getName on each bind.
     */
    public class HolderLable extends RecyclerView.ViewHolder {
        private RowItemLableBinding binding;
        private TextView txtName;

        public HolderLable(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports (row, 0, 5, 5).
                    onItemClick.onClick(getAdapterPosition(), 0, 5, 5);
                }
            });
        }
    }
}
