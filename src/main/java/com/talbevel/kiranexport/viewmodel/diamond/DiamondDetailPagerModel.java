/*
 * Holds observable state for a diamond detail pager: lists of rows, sections, company entries and
 * extra popup entries, plus paging counters, flags and mode values. The setters for lock, status
 * type, source list type, client page and the more-click flag call notifyChange. That marks every
 * bindable property of the object as changed, so bound views re-read them all. The list setters,
 * the client count setter and the API-call flag setter send no notification, so views bound to
 * those values update only when another setter fires.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class DiamondDetailPagerModel extends BaseObservable {
    private ArrayList<PopUpListModel> companyArrayList;
    private ArrayList<DiamondRowModel> diamondArrayList;
    private ArrayList<DiamondDetailSection> arrayListSection;
    private ArrayList<PopUpListModel> moreArrayList;
    private int fromListType;
    private int clientPage;
    private int clientCount;
    /**
     * A plain flag with no notification; it changes only through setClientApiCallActive.
     */
    private boolean clientApiCallActive;
    private boolean isMoreClick;
    /**
     * Set to 0 explicitly; the other int fields here also start at 0 by Java default.
     */
    private int statusType = 0;
    private boolean isLock;

    @Bindable
    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
        // Uses notifyChange rather than a per-property notify, so a lock change also refreshes
        // every other bound getter.
        notifyChange();
    }

    @Bindable
    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
        notifyChange();
    }

    public ArrayList<DiamondDetailSection> getArrayListSection() {
        return arrayListSection;
    }

    public void setArrayListSection(ArrayList<DiamondDetailSection> arrayListSection) {
        this.arrayListSection = arrayListSection;
    }

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }

    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    public boolean isClientApiCallActive() {
        return clientApiCallActive;
    }

    public void setClientApiCallActive(boolean clientApiCallActive) {
        this.clientApiCallActive = clientApiCallActive;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    @Bindable
    public int getFromListType() {
        return fromListType;
    }

    public void setFromListType(int fromListType) {
        this.fromListType = fromListType;
        notifyChange();
    }

    @Bindable
    public int getClientPage() {
        return clientPage;
    }

    public void setClientPage(int clientPage) {
        this.clientPage = clientPage;
        notifyChange();
    }

    public ArrayList<PopUpListModel> getMoreArrayList() {
        return moreArrayList;
    }

    public void setMoreArrayList(ArrayList<PopUpListModel> moreArrayList) {
        this.moreArrayList = moreArrayList;
    }

    public ArrayList<DiamondRowModel> getDiamondArrayList() {
        return diamondArrayList;
    }

    public void setDiamondArrayList(ArrayList<DiamondRowModel> diamondArrayList) {
        // Stores the caller's list itself, with no copy and no notification.
        this.diamondArrayList = diamondArrayList;
    }

    @Bindable
    public boolean isMoreClick() {
        return isMoreClick;
    }

    public void setMoreClick(boolean moreClick) {
        isMoreClick = moreClick;
        notifyChange();
    }
}
