/*
 * A full-screen pager of document images loaded from device file paths. setModelAndBinding sets
 * the layout and calls initViews, which builds the image display options. initViews also reads the
 * DocumentItem list and the start position from the launching intent and hands both to initPager.
 * Each page loads its file through the Universal Image Loader singleton and shows or hides a
 * per-page progress bar from the loading callbacks. On close, the list and the business flag go
 * back as a result only when the caller asked for delete mode.
 */
package com.talbevel.kiranexport.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.model.DocumentItem;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class ViewImagePager extends BaseActivity {

    ArrayList<DocumentItem> imageDataList;
    private ViewPager pager;
    private LayoutInflater imgInflater;
    public DisplayImageOptions options;

    /**
     * These are the intent extra keys shared with callers: the image list, delete mode and the
     * start page.
     */
    public static final String IMAGE_ARRAY = "imgArray";
    public static final String IS_DELETE_ITEM = "isDelete";
    public static final String CURRENT_POS = "pos";
    public static final String IS_FROM_CHAT = "isFromChat";
    /**
     * This is assigned only in ImageAdapter's constructor. setImage therefore depends on an
     * adapter having been built before any page loads.
     */
    private ImageLoader imgLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDependency() {
    }

    @Override
    public void setModelAndBinding() {
        setContentView(R.layout.activity_view_image_in_detail);
        initViews();
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initViews() {
        imgInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Images are cached in memory and on disk, keep their EXIF orientation and decode as
        // RGB_565. That format uses 2 bytes per pixel, so a 1000×1000 image takes about 2 MB
        // instead of 4 MB with ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.image_load)
                .showImageOnFail(R.drawable.image_error)
                .showImageForEmptyUri(R.drawable.image_error)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        pager = findViewById(R.id.viewPager);
        imageDataList = new ArrayList<>();
        // Without the extra, closeActivity is called but the method goes on. initPager then runs
        // with the empty list, and the start position defaults to 0.
        if (getIntent().hasExtra(IMAGE_ARRAY)) {
            imageDataList = getIntent().getParcelableArrayListExtra(IMAGE_ARRAY);
        } else {
            closeActivity();
        }
        initPager(imageDataList, getIntent().getIntExtra(CURRENT_POS, 0));
    }

    private void initPager(ArrayList<DocumentItem> documentItems, int currentPosition) {

        // When the callback fires with items left, it rebuilds the adapter and moves back one
        // page. Position 3 goes to 2, while positions 0 and 1 both go to 0. With an empty list it
        // closes the screen instead.
        pager.setAdapter(new ImageAdapter(documentItems, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                if (documentItems.size() > 0) {
                    initPager(documentItems, position > 1 ? position - 1 : 0);
                } else {
                    closeActivity();
                }
            }
        }));
        // The limit equals the item count, so every page stays built. For example, 5 images keep 5
        // pages alive on each side. ViewPager raises a value below 1 to its minimum of 1.
        pager.setOffscreenPageLimit(documentItems.size());
        pager.setCurrentItem(currentPosition);
    }

    @Override
    public void closeActivity() {
        // In delete mode the result carries imageDataList, the same list object handed to the
        // pager. It also echoes the caller's business flag, which defaults to false.
        if (getIntent().getBooleanExtra(IS_DELETE_ITEM, false)) {
            Intent intent = new Intent();
            intent.putExtra(IMAGE_ARRAY, imageDataList);
            intent.putExtra(getString(R.string.isBusiness), getIntent().getBooleanExtra(getString(R.string.isBusiness), false));
            setResult(RESULT_OK, intent);
        }
        finish();
        // The slide animation runs after finish, so it applies to this exit.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() { }

    public class ImageAdapter extends PagerAdapter {

        ArrayList<DocumentItem> documentItemArrayList;
        OnRecyclerItemClick onRecyclerItemClick;

        ImageAdapter(ArrayList<DocumentItem> ImageUrl, OnRecyclerItemClick onRecyclerItemClick) {
            documentItemArrayList = ImageUrl;
            imgLoader = ImageLoader.getInstance();
            this.onRecyclerItemClick = onRecyclerItemClick;
        }

        @Override
        public float getPageWidth(int position) {
            // 1 / 1 gives a width factor of 1.0, so each page fills the whole pager width.
            float nbPages = 1;
            return 1 / nbPages;
        }

        @Override
        public int getCount() {
            return documentItemArrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager matches pages by identity against the view that instantiateItem returned.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = imgInflater.inflate(R.layout.pager_row, container, false);
            ImageView imageView = v.findViewById(R.id.imageDetail);
            ProgressBar imgPb = v.findViewById(R.id.imagePb);
            setImage("file://" + documentItemArrayList.get(position).getDevicePath(), imageView, imgPb);
            // The index is clamped to the current child count. With 2 children, position 3 is
            // appended at index 2, while position 1 is inserted at index 1.
            container.addView(v, container.getChildCount() <= position ? container.getChildCount() : position);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of pager_row to be a FrameLayout, or a ClassCastException
            // follows.
            container.removeView((FrameLayout) object);
        }

    }

    /**
     * An empty URL skips loading altogether, so the progress bar keeps its initial visibility.
     */
    private void setImage(String imageUrl, ImageView imageViewIcon, final ProgressBar imgPb) {
        if (!imageUrl.equals("")) {
            // The bar appears when loading starts and is hidden on failure, completion or
            // cancellation. It is therefore not left showing after any load has ended.
            imgLoader.displayImage(imageUrl, imageViewIcon, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    imgPb.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    imgPb.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    imgPb.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    imgPb.setVisibility(View.GONE);
                }
            });
        }
    }
}
