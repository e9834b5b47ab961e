/*
 * Data-binding code generated from layouts calls these static adapters when a layout binds their
 * attributes. They load remote images through Universal Image Loader, set visibility from a list
 * size, a flag or the Configuration singleton, and set a typeface, a pager listener or a currency
 * label. One also turns a colour int into a drawable. The only per-view state is the page-change
 * listener that ListenerUtil stores on the ViewPager.
 */
package com.talbevel.kiranexport.util;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.databinding.adapters.ListenerUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.log.Timber;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CustomBindingAdapter {

    /**
     * With requireAll false, a layout may bind any subset of the four attributes; unbound ones
     * arrive as null or false. A null, empty or bare-host URL shows shadow_black instead of
     * loading.
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "placeHolderError", "shouldNotFit"}, requireAll = false)
    public static void loadImage(ImageView view, String imageUrl,
                                 Drawable placeHolder, Drawable placeHolderError,
                                 boolean shouldNotFit) {
        // The bare host means no image path was supplied
        if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("http://diamonds.example")) {
            // RGB_565 stores 2 bytes per pixel rather than ARGB_8888's 4, halving bitmap memory
            // but dropping alpha; the error placeholder is also used for an empty URI.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .considerExifParams(true)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .showImageOnLoading(placeHolder)
                    .showImageOnFail(placeHolderError)
                    .showImageForEmptyUri(placeHolderError)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            ImageLoader imgLoader = ImageLoader.getInstance();
            imgLoader.displayImage(imageUrl, view, options);
        } else
            view.setImageDrawable(BaseAppClass.getInstance().getResources().getDrawable(R.drawable.shadow_black));
    }

    @BindingAdapter(value = {"imageLocal"}, requireAll = false)
    public static void loadLocalImage(ImageView view, Drawable imageLocal) {
        view.setImageDrawable(imageLocal);
    }

    /**
     * A running API call hides the view outright. Otherwise isNoData flips the rule: with listSize
     * 0 an empty-state view shows and a list view hides, and with listSize 3 it is the reverse.
     */
    @BindingAdapter(value = {"viewVisibility", "isNoData", "isApiRunning"}, requireAll = false)
    public static void toggleVisibility(View view, int listSize, boolean isNoData, boolean isApiRunning) {
        if (isApiRunning)
            view.setVisibility(View.GONE);
        else if (isNoData)
            view.setVisibility(listSize > 0 ? View.GONE : View.VISIBLE);
        else view.setVisibility(listSize > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shares the viewVisibility attribute with toggleVisibility; data binding picks this adapter
     * when the bound expression is a boolean alone.
     */
    @BindingAdapter(value = {"viewVisibility"})
    public static void setVisibility(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"locationVisibility"})
    public static void setLocationVisibility(View view, String value) {
        // Visibility comes only from Configuration's location flag; INVISIBLE keeps the view's
        // layout space reserved.
        view.setVisibility(Configuration.getInstance().isLocation() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Colour 0, which is fully transparent black, yields null, so no drawable is set; 0xFFFF0000
     * yields an opaque red ColorDrawable.
     */
    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        if (color != 0)
            return new ColorDrawable(color);
        else return null;
    }

    @BindingAdapter("android:typeface")
    public static void setTypeface(TextView textView, String style) {
        // Only the exact lowercase "bold" gives bold, and any other text gives normal. A null
        // style throws NullPointerException, because a string switch hashes its value.
        switch (style) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    @BindingAdapter("onPageChangeListener")
    public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        Timber.i("ChangeListener %s !", "asdasd");
        // Each binding replaces the listener added by the previous binding of this pager.
        ViewPager.OnPageChangeListener old = ListenerUtil.trackListener(viewPager, listener, R.id.pageChangeListener);
        if (old != null)
            viewPager.removeOnPageChangeListener(old);
        viewPager.addOnPageChangeListener(listener);
    }
    @BindingAdapter("amtFormat")
    public static void setAmtFormat(CustomTextView view, String value) {
        // The text is the amtDoller string, one space and the current currency symbol, whatever
        // the bound value is.
        view.setText(BaseAppClass.getInstance().getString(R.string.amtDoller) + " " + AppConstant.getCurrencySymbol());
    }

}
