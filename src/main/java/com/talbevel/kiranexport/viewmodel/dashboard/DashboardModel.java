/*
 * Observable state for the dashboard screen: a list of dashboard rows, paging counters, a message
 * for the empty case, and flags for loading, swipe refresh and whether swipe is enabled. Every
 * setter calls notifyChange, so any change refreshes all bindings on the object.
 */
package com.talbevel.kiranexport.viewmodel.dashboard;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

public class DashboardModel extends BaseObservable {

    private String noDataMessage;
    /**
     * Starts false until a setter changes it.
     */
    private boolean apiCallActive = false;
    private int page, count;
    private boolean makePbVisible;
    private boolean isSwipeRefress;
    private boolean isSwipeEnabled;
    /**
     * Has no access modifier, so classes in this package can replace it directly and skip the
     * notification that setArrayList sends.
     */
    ArrayList<DashboardRowModel> arrayList;

    @Bindable
    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
        notifyChange();
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyChange();
    }

    @Bindable
    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
        notifyChange();
    }

    @Bindable
    public ArrayList<DashboardRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DashboardRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    /**
     * Unlike the cart model's setter for the same flag, this one notifies bound views.
     */
    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();

    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyChange();
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }

}
