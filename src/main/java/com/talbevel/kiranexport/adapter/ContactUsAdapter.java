/*
 * Displays a list of ContactUsRowModel entries as data-bound cards, underlining each city name and
 * spacing the cards by their position in the list. The list given to the constructor is kept by
 * reference, so getItemCount and every bind read it directly. MyViewHolder routes taps on a row's
 * mobile, email or fax field to AppConstant, passing that row's value.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowItemContactusBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsRowModel;

import java.util.ArrayList;

public class ContactUsAdapter extends RecyclerView.Adapter<ContactUsAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerItemClick itemClick;
    private ArrayList<ContactUsRowModel> arrayList;
    /**
     * Computed once in the constructor, px4 from AppConstant.dpToPx(6, context) and px2 from
     * AppConstant.dpToPx(3, context), and reused for every card margin.
     */
    int px4, px2;
    private AppConstant mAppConstant;

    public ContactUsAdapter(Context context, AppConstant mAppConstant, ArrayList<ContactUsRowModel> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
        this.mAppConstant = mAppConstant;
        px4 = AppConstant.dpToPx(6, context);
        px2 = AppConstant.dpToPx(3, context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_contactus, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setContactUsRowModel(arrayList.get(position));
        // The underline span covers the whole city string, from index 0 to its length, and the
        // styled text is then placed on txtCity.
        SpannableString content = new SpannableString(arrayList.get(position).getCity());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setCardMargin(holder.binding.cardView, position);
        holder.binding.txtCity.setText(content);
        holder.binding.executePendingBindings();
    }

    /**
     * A new LayoutParams object is built on each call, so recycled cards never share margin state.
     * Only the last row differs, with px4 at the bottom instead of px2. With three rows, positions
     * 0 and 1 end with px2 below and position 2 with px4. A single-row list matches position == 0
     * first, so its one card gets px2 below.
     */
    private void setCardMargin(CardView cardView, int position) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        cardView.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner, non-static class, so it reads the adapter's context, arrayList and mAppConstant
     * directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowItemContactusBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtMobile.setOnClickListener(this);
            binding.txtEmail.setOnClickListener(this);
            binding.txtFax.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The row is looked up with getAdapterPosition at tap time, so the value comes from
            // the row's current place in arrayList. Fax numbers go through makeCall, the same path
            // as mobile numbers.
            switch (view.getId()) {
                case R.id.txtMobile: {
                    mAppConstant.makeCall(context, arrayList.get(getAdapterPosition()).getMobile());
                }
                break;
                case R.id.txtEmail: {
                    mAppConstant.sendEmail(context, arrayList.get(getAdapterPosition()).getEmail());

                }
                break;
                case R.id.txtFax: {
                    mAppConstant.makeCall(context, arrayList.get(getAdapterPosition()).getFax());

                }
                break;
            }
        }
    }


}
