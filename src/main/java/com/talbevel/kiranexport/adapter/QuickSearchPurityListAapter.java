/*
 * Builds a vertical list of QuickSearchItemModel groups, each showing its purity items in a nested
 * horizontal list. The nested list is fed by a QuickSearchPurityAapter that belongs to the holder.
 * Binding attaches that inner adapter and hands it the group's list. A tap on an inner item
 * becomes one OnRecyclerClick call carrying the outer row's layout position, the inner position,
 * and the codes 18 and 0.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowPurityListBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;

import java.util.ArrayList;

public class QuickSearchPurityListAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<QuickSearchItemModel> arrayList;
    private OnRecyclerClick onItemClick;
    LinearLayout.LayoutParams layoutParams;
    int px4;
    public QuickSearchPurityListAapter(Context context, ArrayList<QuickSearchItemModel> arrayList,
                                       OnRecyclerClick itemClick) {
        this.context=context;
        this.arrayList=arrayList;
        this.onItemClick=itemClick;
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        px4= AppConstant.dpToPx(4,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_purity_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            ((MyHolder) holder).binding.setQuickSearchItemModel(arrayList.get(position));
            ((MyHolder) holder).binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            ((MyHolder) holder).binding.recyclerView.setAdapter(
                    ((MyHolder) holder).purityAapter
            );
            ((MyHolder) holder).binding.recyclerView.setNestedScrollingEnabled(false);
            ((MyHolder) holder).purityAapter.setArrayList(
                    arrayList.get(position).getArrayList()
            );
            ((MyHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        private RowPurityListBinding binding;
        QuickSearchPurityAapter purityAapter;
        public MyHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context,5));
            // null is acceptable here because the inner adapter starts with its own empty list and
            // guards against null in getItemCount.
            purityAapter=new QuickSearchPurityAapter(
                    context, null, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    // The outer position is read when the tap happens, not captured at bind time.
                    // For example, tapping the third purity in the second group calls onClick(1,
                    // 2, 18, 0).
                    onItemClick.onClick(getLayoutPosition(),position,18,0);
                }
            });
        }
    }
}
