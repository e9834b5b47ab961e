/*
 * Backs a check-list popup, filling each row's text and checkbox icon directly from its
 * PopUpListModel instead of through a model variable in the layout. Taps go to a LocationClick
 * with the adapter position only, so subclasses such as ListPopupAdapter add any extra context by
 * wrapping that callback. getList hands back the same list the adapter draws from, letting the
 * caller read or change selections and then refresh.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.LocationClick;
import com.talbevel.kiranexport.databinding.ListPopupRowBinding;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class ListPopuPopupAdapter extends RecyclerView.Adapter<ListPopuPopupAdapter.RecyclerViewHolder> {
    private Context context;
    private ArrayList<PopUpListModel> arrayList;
    private LocationClick itemClick;

    public ListPopuPopupAdapter(Context context, ArrayList<PopUpListModel> arrayList, LocationClick itemClick) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.arrayList = arrayList != null ? arrayList : new ArrayList<PopUpListModel>();
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_popup_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.binding.txtName.setText(arrayList.get(position).getName());
        // icon_checkbox_2 marks a selected row and icon_checkbox_1 an unselected one; it is
        // re-read on every bind, so a changed flag shows after notify.
        holder.binding.imgSelected.setImageResource(arrayList.get(position).isSelected() ? R.drawable.icon_checkbox_2 : R.drawable.icon_checkbox_1);
        holder.binding.executePendingBindings();
    }

    public ArrayList<PopUpListModel> getList() {
        // Returns the live list, not a copy, so edits to its items affect what the next bind
        // draws.
        return arrayList;
    }

    public void setArrayList(ArrayList<PopUpListModel> arrayList) {
        this.arrayList = arrayList;
        // Replaces the whole list and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListPopupRowBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the position is sent; the listener decides what the tap means.
            itemClick.onItemClick(getAdapterPosition());
        }
    }
}
