/*
 * Shows saved searches as save_list_row rows bound to SavedSearchRowModel through data binding.
 * Each holder listens on two icons. imgDelete reports the row's layout position with code 1, and
 * imgSelected reports it with code 0, both to the one OnRecyclerItemClick passed in. The margin
 * sizes of 8 dp and 4 dp are converted to pixels once, in the constructor.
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
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.SaveListRowBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.ArrayList;

public class SavedSearchAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<SavedSearchRowModel> arrayList;
    private OnRecyclerItemClick itemClick;
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    int px4,px2;

    public SavedSearchAdapter(Context context, AppConstant mAppConstant, ArrayList<SavedSearchRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
        px4=AppConstant.dpToPx(8,context);
        px2=AppConstant.dpToPx(4,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.save_list_row, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof MyViewHolder) {
            ((MyViewHolder) vh).binding.setSavedSearchRowModel(arrayList.get(position));
            ((MyViewHolder) vh).binding.executePendingBindings();
        }
    }

    /**
     * set margin for the item
     *
     * @param cardView item view
     * @param position position of the list item
     */
    private void setCardMargin(CardView cardView, int position) {
        // Margins are written into the layoutParams field. Only the last position gets the 8 dp
        // bottom margin, and with a single item the position 0 branch applies and keeps a 4 dp
        // bottom margin.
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
        public SaveListRowBinding binding;
        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.imgDelete.setOnClickListener(this);
            binding.imgSelected.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both icons go through one listener, and the view id chooses the code. Any other view
            // id is ignored.
            switch (v.getId()) {
                case R.id.imgDelete:
                    itemClick.onClick(getLayoutPosition(),1);
                    break;
                case R.id.imgSelected:
                    itemClick.onClick(getLayoutPosition(),0);
                    break;
            }
        }
    }
}
