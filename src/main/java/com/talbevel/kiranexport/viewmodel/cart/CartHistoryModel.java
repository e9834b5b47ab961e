/*
 * Observable state of the order history screen: loaded rows, filter rows, the paging offset and
 * total, the header figures orderNo, pcs, cts, amt and price, loading and refresh flags, and the
 * empty-state message and image. Every setter of a @Bindable property calls notifyChange, which
 * refreshes all bindings rather than one field. page, totalcount, makePbVisible, filterRowModels
 * and the no-data fields change without notifying; views read them on the next full refresh.
 */
package com.talbevel.kiranexport.viewmodel.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.viewmodel.Filter.FilterRowModel;

import java.util.ArrayList;

/**
 * Order history screen state. orderNo is the number of orders shown in the header; page is the
 * row offset of the next Room read.
 */
public class CartHistoryModel extends BaseObservable {
    private ArrayList<CartHistoryRowModel> arrayList;
    private ArrayList<FilterRowModel> filterRowModels;
    private int page, totalcount, orderNo, pcs;
    /**
     * cts, amt and price are held as ready-made text, while orderNo and pcs are ints.
     */
    private String cts, amt, price;
    private boolean apiCallActive, makePbVisible, swipeRefress;
    private String noDataMessage;
    private Drawable noDataImage;

    @Bindable
    public ArrayList<CartHistoryRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CartHistoryRowModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange rebinds every bound field, not just the list, so the header figures are
        // redrawn too.
        notifyChange();
    }

    public void setFilterRowModels(ArrayList<FilterRowModel> filterRowModels) {
        this.filterRowModels = filterRowModels;
    }

    public int getPage() {
        return page;
    }

    /**
     * page is an offset, not a page number: a first read starting at 0 that returns 20 rows leaves
     * the next read at 20.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    @Bindable
    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
        // Each notifyChange rebinds the whole screen; setting orderNo, pcs, cts, amt and price one
        // after another rebinds it five times.
        notifyChange();
    }

    @Bindable
    public int getPcs() {
        return pcs;
    }

    public void setPcs(int pcs) {
        this.pcs = pcs;
        notifyChange();
    }

    @Bindable
    public String getCts() {
        return cts;
    }

    public void setCts(String cts) {
        this.cts = cts;
        notifyChange();
    }

    @Bindable
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
        notifyChange();
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        // Notifies, unlike setMakePbVisible, so views bound to isApiCallActive update at once.
        notifyChange();
    }

    @Bindable
    public boolean isSwipeRefress() {
        return swipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
        notifyChange();
    }

    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        // No notification here, so the change shows only when another setter or a rebind refreshes
        // the layout.
        this.makePbVisible = makePbVisible;
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }
}
