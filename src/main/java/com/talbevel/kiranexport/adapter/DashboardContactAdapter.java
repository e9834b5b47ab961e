/*
 * Child adapter for the dashboard contact section. It shows the ContactsRowModel entries received
 * through setArrayList and reports taps on a row's phone, email or fax view to an
 * OnRecyclerItemClick as (row position, code). DashBoardAdapter.ContactUsHolder creates it and
 * forwards those taps with its own section position in front.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.ContactsRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.DashContactRowBinding;

import java.util.List;

public class DashboardContactAdapter extends RecyclerView.Adapter<DashboardContactAdapter.RecyclerViewHolder> {

    private Context context;
    /**
     * Null until setArrayList is called, so getItemCount and binding need that call first.
     */
    private List<ContactsRowModel> arrayList;
    private OnRecyclerItemClick itemClick;

    public DashboardContactAdapter(Context context, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dash_contact_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder vh, int position) {
        // Only head-office entries are bound. For any other entry the binding variable is set to
        // null, so that row's views show whatever the layout's expressions produce for a null
        // model.
        if (arrayList.get(position).isIsHeadOffice()) {
            vh.binding.setContactsRowModel(arrayList.get(position));
        } else {
            vh.binding.setContactsRowModel(null);
        }
        vh.binding.executePendingBindings();
    }

    /**
     * Replaces the list reference and redraws every row through notifyDataSetChanged.
     */
    public void setArrayList(List<ContactsRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one holder kind.
        return super.getItemViewType(position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DashContactRowBinding binding;

        public RecyclerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.linEmail.setOnClickListener(this);
            binding.linFax.setOnClickListener(this);
            binding.linPhone.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The codes are 5 for phone, 4 for email and 6 for fax. The position is
            // getLayoutPosition, the row's place in the current layout.
            switch (view.getId()) {
                case R.id.linPhone:
                    itemClick.onClick(getLayoutPosition(), 5);
                    break;
                case R.id.linEmail:
                    itemClick.onClick(getLayoutPosition(), 4);
                    break;
                case R.id.linFax:
                    itemClick.onClick(getLayoutPosition(), 6);
                    break;

            }
        }
    }
}
