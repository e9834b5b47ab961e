/*
 * Lists DiamondDetailSection cards, each holding a nested DiamondDetailAapter that shows that
 * section's rows. A click in an inner list is forwarded to OnInnerRecyclerClick with the section's
 * own position placed ahead of the inner arguments. The receiver thus learns the section, the row,
 * the page, the action code and the extra value. Each inner list has scrolling turned off, so only
 * the outer list scrolls.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnInnerRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.databinding.RowDiamondSectionBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailSection;
import com.example.user.customwidgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DiamondSectionAdapter extends RecyclerView.Adapter<DiamondSectionAdapter.RecyclerViewHolder> {
    /**
     * One params object serves every card; onBindViewHolder sets its margins before each card gets
     * it.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    AppConstant mAppConstant;
    int px40;
    private Context context;
    private List<DiamondDetailSection> arrayList;
    private OnInnerRecyclerClick itemClick;

    int px4;
    int px2;
    public DiamondSectionAdapter(Context context, AppConstant appConstant, ArrayList<DiamondDetailSection> arrayList, OnInnerRecyclerClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
        this.mAppConstant = appConstant;

       // px4 is the side margin of every card and the bottom margin of the last one. px2 is
       // computed from 0 dp.
       px4= AppConstant.dpToPx(4,context);
        px2= AppConstant.dpToPx(0,context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecyclerViewHolder(LayoutInflater.from((viewGroup.getContext())).inflate(R.layout.row_diamond_section, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        recyclerViewHolder.binding.setDiamondDetailSection(arrayList.get(position));
        recyclerViewHolder.adapter.setArrayList(arrayList.get(position).getArrayList());

        // Every card gets px4 on both sides and px2 on top. Only the last card gets px4 at the
        // bottom. With 3 sections, positions 0 and 1 end with px2 and position 2 ends with px4. A
        // single-section list matches the position 0 branch first, so its only card gets px2 at
        // the bottom.
        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);

        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        recyclerViewHolder.binding.cardView.setLayoutParams(layoutParams);

        recyclerViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDiamondSectionBinding binding;
        DiamondDetailAapter adapter;

        public RecyclerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The inner adapter is created once per holder, and onBindViewHolder refills it.
            // getAdapterPosition is read at click time, so the reported section is the one
            // currently bound.
            adapter = new DiamondDetailAapter(context, new OnRecyclerClick() {
                @Override
                public void onClick(int mainPosition, int subPosition, int viewType, int type) {
                    itemClick.onClick(getAdapterPosition(), mainPosition, subPosition, viewType, type);
                }
            });

            // Scrolling and nested scrolling are both turned off, so the outer list does all the
            // scrolling and the inner list just lays out the section's rows.
            CustomLinearLayoutManager lm = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            lm.setScrollEnabled(false);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(lm);
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
