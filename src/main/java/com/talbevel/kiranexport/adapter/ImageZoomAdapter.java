/*
 * Pages through ImagesDataModel items full screen with row_image_zoom, in the same instantiate and
 * destroy shape as ImageAdapter but with no tap or touch callbacks. Web content for types 2 and 3
 * is loaded through ImageAdapter.loadUrl, and other types show only what the binding sets.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.RowImageZoomBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;

import java.util.ArrayList;

/**
 * Full-screen media pager: zoomable image, video or certificate page.
 */
public class ImageZoomAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<ImagesDataModel> arrayList;

    public ImageZoomAdapter(Context context) {
        this.context = context;
        // Starts empty so getCount is 0 until setImageList is called.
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
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RowImageZoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_image_zoom, container, false);
        binding.setImagesDataModel(arrayList.get(position));
        binding.executePendingBindings();
        // Type 2 picks the video web view and type 3 webViewPdf; any other type, such as a plain
        // image, gives null and loads nothing.
        WebView webView = arrayList.get(position).getType() == 2 ? binding.webView : arrayList.get(position).getType() == 3 ? binding.webViewPdf : null;
        if (webView != null) {
            // Both web types share the binding's single progress bar here, which hides when the
            // page finishes.
            ImageAdapter.loadUrl(webView, binding.progressBar, arrayList.get(position).getPath());
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the page view is removed here; unlike ImageAdapter, the web views are not stopped
        // or destroyed in this method.
        container.removeView((View) object);
    }
}
