/*
 * Pages through ImagesDataModel items, inflating a row_image binding for each page as the
 * ViewPager asks for it. A type 2 item loads its path into the video web view and a type 3 item
 * into webViewPdf, while other types load nothing into either web view and show only what the
 * binding sets. Touch and tap listeners forward page events to itemClick, and destroyItem stops
 * and destroys both web views of a page when the pager drops it. The static loadUrl is shared with
 * ImageZoomAdapter.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowImageBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;

import java.util.ArrayList;

/**
 * Media pager of the detail header. Codes sent to itemClick: 6 image tap (zoom), 8 touch down on
 * a web view (lock scrolling), 9 touch up and 7 touch cancel (unlock).
 */
public class ImageAdapter extends PagerAdapter {
    private Context context;
    private OnRecyclerItemClick itemClick;
    private ArrayList<ImagesDataModel> arrayList;

    public ImageAdapter(Context context, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        // Starts empty so getCount is 0 before setImageList is called.
        this.arrayList = new ArrayList<>();
    }

    public void setImageList(ArrayList<ImagesDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page's root view itself, so an
        // identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RowImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_image, container, false);
        binding.setImagesDataModel(arrayList.get(position));
        binding.executePendingBindings();
        if (arrayList.get(position).getType() == 2) {
            loadUrl(binding.webView, binding.progressBarVideo, arrayList.get(position).getPath());
        } else if (arrayList.get(position).getType() == 3) {
            loadUrl(binding.webViewPdf, binding.progressBar, arrayList.get(position).getPath());
        }
        // One listener serves both web views; returning false leaves the event unconsumed, so the
        // web view still gets it and can scroll or play.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        itemClick.onClick(position, 8);
                        break;
                    case MotionEvent.ACTION_UP:
                        itemClick.onClick(position, 9);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        itemClick.onClick(position, 7);
                        break;
                }
                return false;
            }
        };
        binding.webView.setOnTouchListener(touchListener);
        binding.webViewPdf.setOnTouchListener(touchListener);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(position, 6);
            }
        });
        // The page must be added to the container here, as the pager requires, and the same root
        // view is returned as the page's key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // getBinding finds the binding created by inflate for this root; the null check skips a
        // view without one.
        RowImageBinding binding = DataBindingUtil.getBinding((View) object);
        if (binding != null) {
            binding.webView.stopLoading();
            // Each web view is stopped and then destroyed once its page leaves, and a page that
            // comes back is built again from scratch by instantiateItem.
            binding.webView.destroy();
            binding.webViewPdf.stopLoading();
            binding.webViewPdf.destroy();
        }
    }

    static void loadUrl(WebView webView, final ProgressBar progressBar, String url) {
        // JavaScript is turned on for every page loaded through this method.
        webView.getSettings().setJavaScriptEnabled(true);
        // A new client per call hides that page's progress bar when loading finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
