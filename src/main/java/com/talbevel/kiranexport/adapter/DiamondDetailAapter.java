/*
 * Shows the detail rows of one diamond section in a RecyclerView, choosing one of five layouts per
 * row from the value each DiamondDetailRowModel returns from getViewType: 1 header, 2 detail row,
 * 3 divider line, 4 image pager, 5 button. Each holder binds its row model through data binding,
 * and the pager holder also puts an ImageAdapter into a ViewPager and shows or hides previous and
 * next arrows for the current page. User actions go to the OnRecyclerClick callback as (adapter
 * position, sub position such as the current page, action code, extra value). The codes are 7 for
 * touches on a detail row, 5 for the button, 4 for share, 6 for zoom, or the type passed up by the
 * image adapter. The list starts empty and is swapped as a whole through setArrayList.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowDetailDiamondBinding;
import com.talbevel.kiranexport.databinding.RowDetailHeaderBinding;
import com.talbevel.kiranexport.databinding.RowDetailImagepagerBinding;
import com.talbevel.kiranexport.databinding.RowDiamondButtonBinding;
import com.talbevel.kiranexport.databinding.RowViewLineBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Configuration;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondDetailRowModel;

import java.util.ArrayList;

public class DiamondDetailAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int viewType;
    private ArrayList<DiamondDetailRowModel> arrayList;
    private Context context;
    private OnRecyclerClick onItemClick;
    /**
     * One LayoutParams object is shared by every pager row. Its height is the screen width minus
     * one eighth of it, with integer division, computed once here; if getScreenWidht returns 1080,
     * the height is 1080 - 135 = 945.
     */
    FrameLayout.LayoutParams layoutParams;

    public DiamondDetailAapter(Context context, OnRecyclerClick onItemClick) {
        this.context = context;
        this.arrayList = new ArrayList<>();

        this.onItemClick = onItemClick;
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppConstant.getScreenWidht(context) - AppConstant.getScreenWidht(context) / 8);
    }

    /**
     * Keeps the given list itself and redraws every row. If null is passed, getItemCount reports
     * 0.
     */
    public void setArrayList(ArrayList<DiamondDetailRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The case values match the numbers the row models return from getItemViewType.
        switch (viewType) {
            case 1:
                holder = new HolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_header, parent, false));
                break;
            case 2:
                holder = new HolderRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_diamond, parent, false));
                break;
            case 3:
                holder = new HolderRowView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_line, parent, false));
                break;
            case 4:
                holder = new HolderPager(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_imagepager, parent, false));
                break;
            case 5:
                holder = new HolderRowButton(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_diamond_button, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. Divider rows (HolderRowView) bind nothing, so they fall
        // through every branch.
        if (holder instanceof HolderHeader) {
            ((HolderHeader) holder).binding.setDiamondDetailRowModel(arrayList.get(position));
            ((HolderHeader) holder).binding.executePendingBindings();

        } else if (holder instanceof HolderRow) {
            ((HolderRow) holder).binding.setDiamondDetailRowModel(arrayList.get(position));
            ((HolderRow) holder).binding.executePendingBindings();

        }else if (holder instanceof HolderRowButton) {
            ((HolderRowButton) holder).binding.setDiamondDetailRowModel(arrayList.get(position));
            ((HolderRowButton) holder).binding.executePendingBindings();
        } else if (holder instanceof HolderPager) {
            ((HolderPager) holder).binding.setDiamondDetailRowModel(arrayList.get(position));

            ((HolderPager) holder).binding.viewPager.setLayoutParams(layoutParams);
            ((HolderPager) holder).binding.viewPager.setVisibility(arrayList.get(position).getImageArrayList().size() > 0 ? View.VISIBLE : View.GONE);
            ((HolderPager) holder).adapter.setImageList(arrayList.get(position).getImageArrayList());
            // Arrows are refreshed only when the row has at least one image. With no images, the
            // pager and its frame are both GONE.
            if (arrayList.get(position).getImageArrayList().size() > 0) {
                ((HolderPager) holder).setArrow();
            }
            ((HolderPager) holder).binding.layFrame.setVisibility(arrayList.get(position).getImageArrayList().size() <= 0 ? View.GONE : View.VISIBLE);
            ((HolderPager) holder).binding.executePendingBindings();
        }
    }


    @Override
    public int getItemViewType(int position) {

        // Each row model picks its own layout, and RecyclerView passes this value to
        // onCreateViewHolder.
        return arrayList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }


    /**
     * Header row holder; it only carries the binding that onBindViewHolder fills.
     */
    public class HolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDetailHeaderBinding binding;

        public HolderHeader(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }



    public class HolderRow extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDetailDiamondBinding binding;

        public HolderRow(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


            // Down, move, up and hover-exit events each call the callback with code 7 and sub
            // position 0. Returning true consumes the whole gesture, so one tap reports at least
            // twice: on down and on up.
            binding.linMain.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            onItemClick.onClick(getAdapterPosition(), 0, 7, 0);

                            break;
                        case MotionEvent.ACTION_MOVE:
                            onItemClick.onClick(getAdapterPosition(), 0, 7, 0);

                            break;
                        case MotionEvent.ACTION_UP:
                            onItemClick.onClick(getAdapterPosition(), 0, 7, 0);

                            break;
                        case MotionEvent.ACTION_HOVER_EXIT:
                            onItemClick.onClick(getAdapterPosition(), 0, 7, 0);

                            break;
                    }
                    return true;
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }


    /**
     * Divider line row holder; it holds no data.
     */
    public class HolderRowView extends RecyclerView.ViewHolder {
        private RowViewLineBinding binding;

        public HolderRowView(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public class HolderRowButton extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDiamondButtonBinding binding;

        public HolderRowButton(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            // Only txtValue listens, so taps elsewhere in the button row report nothing.
            binding.txtValue.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.txtValue:
                    // Button taps report code 5 with extra value 1.
                    onItemClick.onClick(getAdapterPosition(), 0, 5,1);
                    break;
            }
        }
    }

    /**
     * Image pager row. The holder owns its ImageAdapter, which onBindViewHolder refills with each
     * bound row's images.
     */
    public class HolderPager extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDetailImagepagerBinding binding;
        private ImageAdapter adapter;

        public HolderPager(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // A tap inside the image adapter is reported with this row's position, the pager's
            // current page, and the image adapter's type as the action code. The image adapter's
            // own position argument is not used.
            adapter = new ImageAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    onItemClick.onClick(getAdapterPosition(), binding.viewPager.getCurrentItem(), type, 0);
                }
            });


            binding.viewPager.setAdapter(adapter);
            // Only page selection is handled. It refreshes the arrows after both swipes and arrow
            // taps, because setCurrentItem also selects a page.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setArrow();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The share setting is read from the Configuration singleton once, when the holder is
            // created. A later change shows only on holders created after it.
            binding.imgShare.setVisibility(Configuration.getInstance().getShare() ? View.VISIBLE : View.GONE);

            binding.imgShare.setOnClickListener(this);
            binding.imgPrevious.setOnClickListener(this);
            binding.imgnext.setOnClickListener(this);
            binding.imgZoom.setOnClickListener(this);
        }

        /**
         * Previous shows unless the pager is on page 0. Next hides on the last page: with 3 images
         * and current item 2, 2 >= 3 - 1, so next is GONE. The method reads the row at
         * getAdapterPosition, so it needs the holder to be bound.
         */
        private void setArrow() {
            binding.imgPrevious.setVisibility(binding.viewPager.getCurrentItem() > 0 ? View.VISIBLE : View.GONE);
            binding.imgnext.setVisibility(binding.viewPager.getCurrentItem() >= arrayList.get(getAdapterPosition()).getImageArrayList().size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgPrevious:
                    // Arrow taps step one page. setArrow hides each arrow at its end of the pager.
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                    break;
                case R.id.imgnext:
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                    break;
                case R.id.imgShare:
                    // Share reports code 4, with the type of the image on the current page as the
                    // extra value.
                    onItemClick.onClick(getAdapterPosition(), binding.viewPager.getCurrentItem(), 4, ((ImagesDataModel) arrayList.get(getAdapterPosition()).getImageArrayList().get(binding.viewPager.getCurrentItem())).getType());
                    break;
                case R.id.imgZoom:
                    // Zoom reports code 6 with the current page as the sub position.
                    onItemClick.onClick(getAdapterPosition(), binding.viewPager.getCurrentItem(), 6, 0);
                    break;

            }
        }
    }

}
