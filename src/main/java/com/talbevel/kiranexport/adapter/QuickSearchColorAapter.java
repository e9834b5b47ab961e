/*
 * Binds each QuickSearchItemModel in the caller's list to a row_color_clarity row through data
 * binding, using a single holder type for all rows. Holders register no listeners in code, so any
 * behaviour a row shows comes from the layout's own bindings.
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
import com.talbevel.kiranexport.databinding.RowColorClarityBinding;
import com.talbevel.kiranexport.viewmodel.diamond.QuickSearchItemModel;

import java.util.ArrayList;

public class QuickSearchColorAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<QuickSearchItemModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    public QuickSearchColorAapter(Context context, ArrayList<QuickSearchItemModel> arrayList,
                                  OnRecyclerItemClick itemClick) {
        this.context=context;
        this.arrayList=arrayList;
        this.onItemClick=itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_color_clarity,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds MyHolder, so this check always passes.
        if(holder instanceof MyHolder){
            ((MyHolder) holder).binding.setQuickSearchItemModel(arrayList.get(position));
            ((MyHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return arrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        private RowColorClarityBinding binding;
        public MyHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
