/*
 * Shows PurityItem entries as row_purity_name rows. A tap on a row's linMain area is reported to
 * its OnRecyclerItemClick with the row's adapter position and code 0. The whole list is replaced
 * at once through setArrayList, which refreshes every row. QuickSearchPurityListAapter keeps one
 * instance of this adapter per outer row and feeds it this way.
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
import com.talbevel.kiranexport.databinding.RowPurityNameBinding;
import com.talbevel.kiranexport.viewmodel.diamond.PurityItem;

import java.util.ArrayList;

public class QuickSearchPurityAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<PurityItem> arrayList;
    private OnRecyclerItemClick onItemClick;
    public QuickSearchPurityAapter(Context context, ArrayList<PurityItem> arrayList,
                                   OnRecyclerItemClick itemClick) {
        this.context=context;
        // The adapter starts with its own empty list, so it shows no rows until setArrayList
        // provides items.
        this.arrayList=new ArrayList<>();
        this.onItemClick=itemClick;
    }

    public void setArrayList(ArrayList<PurityItem> arrayList) {
        this.arrayList = arrayList;
        // The list is swapped wholesale without any diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_purity_name,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            ((MyHolder) holder).binding.setPurityItem(arrayList.get(position));
            ((MyHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // setArrayList accepts null. Reporting 0 items in that case keeps RecyclerView from
        // calling onBindViewHolder on a null list.
        return arrayList!=null?arrayList.size():0;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private RowPurityNameBinding binding;

        public MyHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.linMain:
                    // Only the inner position is known at this point. The outer adapter's callback
                    // adds the group's position before passing the tap on.
                    onItemClick.onClick(getAdapterPosition(),0);
                    break;
            }
        }
    }
}
