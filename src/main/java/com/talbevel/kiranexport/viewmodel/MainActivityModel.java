/*
 * Observable state of the main screen's bottom bar: the tag of the chosen bottom item, set to the
 * img_home string at construction, plus the callback handed in by the caller. setStrBottomImgTag
 * notifies only the bound tag property.
 */
package com.talbevel.kiranexport.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.app.Fragment;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.R;

public class MainActivityModel extends BaseObservable {
    private BottomBtnClick bottomBtnClick;
    private String strBottomImgTag;

    public MainActivityModel(Context context, BottomBtnClick bottomBtnClick) {
        this.bottomBtnClick = bottomBtnClick;
        this.strBottomImgTag = context.getString(R.string.img_home);
    }

    @Bindable
    public String getStrBottomImgTag() {
        return strBottomImgTag;
    }

    public void setStrBottomImgTag(String strBottomImgTag) {
        this.strBottomImgTag = strBottomImgTag;
        notifyPropertyChanged(BR.strBottomImgTag);
    }

    /**
     * Callback that receives the fragment to put in place and the tag that goes with it.
     */
    public interface BottomBtnClick {
        void onBottomBtnClick(Fragment fragToReplace, String tag);
    }
}
