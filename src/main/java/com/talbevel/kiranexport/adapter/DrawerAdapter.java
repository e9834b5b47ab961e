/*
 * Builds the navigation drawer list from the Drawer items given to the constructor, mixing two
 * layouts: title rows for items whose int view type is 0 and ordinary rows for every other item.
 * getItemViewType maps each item to VIEW_TITLE or VIEW_ROW, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder tells the holders apart with instanceof. Ordinary rows
 * show the selected icon when their item is selected, while title rows always show the plain icon.
 * Taps on either kind pass the adapter position and the item's own type to the callback, so the
 * receiver can act on the type rather than on a fixed position.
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
import com.talbevel.kiranexport.databinding.DrawerRowBinding;
import com.talbevel.kiranexport.databinding.DrawerTitleBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.Drawer;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter-internal view-type codes; a model view type of 0 becomes VIEW_TITLE and any other
     * value, such as 1 or 5, becomes VIEW_ROW.
     */
    private static final int VIEW_TITLE = 0;
    private static final int VIEW_ROW = 1;
    private Context context;
    private AppConstant appConstant;
    /**
     * The caller's list is stored by reference, so later changes to it appear only after the
     * adapter is notified.
     */
    private ArrayList<Drawer> arrayList;
    private OnRecyclerItemClick itemClick;

    public DrawerAdapter(Context context, AppConstant appConstant, ArrayList<Drawer> arrayList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.appConstant = appConstant;
        this.arrayList = arrayList;
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TITLE falls through to the ordinary row layout.
        if (viewType == VIEW_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_title, parent, false));
        }
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawer drawer = arrayList.get(position);
        // The icon is set in code rather than in the layout binding; title rows ignore the
        // selected flag and always get getIcon.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).binding.setDrawer(drawer);
            ((TitleViewHolder) holder).binding.imgIcon.setImageResource(drawer.getIcon());
            ((TitleViewHolder) holder).binding.executePendingBindings();
        } else {
            ((RowViewHolder) holder).binding.setDrawer(drawer);
            ((RowViewHolder) holder).binding.imgIcon.setImageResource(drawer.isSelected() ? drawer.getSelIcon() : drawer.getIcon());
            ((RowViewHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Decides per item from the model, so titles and rows can be interleaved in any order in
        // the list.
        return arrayList.get(position).getIntViewType() == 0 ? VIEW_TITLE : VIEW_ROW;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DrawerTitleBinding binding;

        public TitleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The item is looked up at the position current at click time, so the type sent
            // matches what the list holds now.
            itemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getType());
        }
    }

    class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DrawerRowBinding binding;

        public RowViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same reporting as title rows: adapter position plus the item's type.
            itemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getType());
        }
    }
}
