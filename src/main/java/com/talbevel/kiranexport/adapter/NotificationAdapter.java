/*
 * Lists notifications, each row bound to one NotificationDetailsItem through data binding. The
 * list is given once at construction and kept by reference, so new items appear only after the
 * caller notifies the adapter. Taps on a row's card reach the callback with the adapter position
 * and the code 0, and the receiver looks the item up by that position.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowItemNotificationBinding;
import com.talbevel.kiranexport.util.AppConstant;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerItemClick itemClick;
    private ArrayList<NotificationDetailsItem> arrayList;
    private AppConstant mAppConstant;

    public NotificationAdapter(Context context, AppConstant mAppConstant, ArrayList<NotificationDetailsItem> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        // Stored by reference; getItemCount reads its size directly, so the list must not be null.
        this.arrayList = arrayList;
        this.mAppConstant = mAppConstant;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All row content comes from the layout's bindings on the item; executePendingBindings
        // applies them before the row is drawn.
        holder.binding.setNotificationDetailsItem(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowItemNotificationBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the card view is clickable, so taps elsewhere in the row are not reported.
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The switch matches the single registered view, so only cardView taps are forwarded.
            switch (view.getId()) {
                case R.id.cardView:
                    itemClick.onClick(getAdapterPosition(), 0);
                    break;
            }
        }
    }
}
