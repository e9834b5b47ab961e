/*
 * Observable state of the notification list: loaded items, page and count, the empty-state label,
 * message and image, and the swipe refresh, API call and progress bar flags. Every setter notifies
 * only its own BR id, so bound views refresh field by field instead of the whole layout.
 */
package com.talbevel.kiranexport.viewmodel.notification;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.apimodels.notification.NotificationDetailsItem;

import java.util.ArrayList;

public class NotificationModel extends BaseObservable {
    private ArrayList<NotificationDetailsItem> arrayList;
    private int page, count;
    private String noDataLable, noDataMessage;
    private Drawable noDataImage;
    /**
     * The field isSwipeRefress is exposed as property swipeRefress through isSwipeRefress, which
     * is why its setter notifies BR.swipeRefress.
     */
    private boolean isSwipeRefress, apiCallActive, makePbVisible;

    @Bindable
    public ArrayList<NotificationDetailsItem> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<NotificationDetailsItem> arrayList) {
        this.arrayList = arrayList;
        // Fires only when a new list reference is set; adding to or removing from the current list
        // in place notifies nothing.
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
        // Label, message and image are set separately; each call refreshes only views bound to
        // that one field.
        notifyPropertyChanged(BR.noDataLable);
    }

    @Bindable
    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
        notifyPropertyChanged(BR.noDataMessage);
    }

    @Bindable
    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
        notifyPropertyChanged(BR.noDataImage);
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyPropertyChanged(BR.swipeRefress);
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyPropertyChanged(BR.apiCallActive);
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        // Notifies its own id, so a bound progress bar shows or hides as soon as this is set.
        notifyPropertyChanged(BR.makePbVisible);
    }
}
