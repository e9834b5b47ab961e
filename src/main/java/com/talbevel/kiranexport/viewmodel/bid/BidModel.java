/*
 * Observable state for a bid screen: loading and refresh flags, separate paging counters for a
 * main list and a client list, stone totals such as pieces, carats, prices, discount and amount,
 * pending, accept and reject flags, stone header and detail rows, and popup option lists. Setters
 * whose getters are @Bindable call notifyChange, which makes data binding re-read every bound
 * getter. The remaining setters only store their value and refresh nothing on screen by
 * themselves.
 */
package com.talbevel.kiranexport.viewmodel.bid;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;
import java.util.List;

public class BidModel extends BaseObservable {

    /**
     * Three separate PopUpListModel lists are kept (selCompanyArrayList, companyArrayList and
     * moreArrayList); none of their setters notifies, and each stores the caller's list by
     * reference.
     */
    private ArrayList<PopUpListModel> selCompanyArrayList;
    private boolean apiCallActive = false,clientApiCallActive,isSwipeRefress,isMoreClick,isStoneNo,isCompany;
    /**
     * price is set to 0 explicitly and the other doubles default to 0.0 as well, so a fresh model
     * reports zero totals.
     */
    private double price=0,amt,rapPrice,disc,cts;
    /**
     * Two independent paging pairs: page and count for the main list, clientPage and clientCount
     * for the client list, each tracked alongside its own loading flag (apiCallActive or
     * clientApiCallActive).
     */
    private int page,count,pcs,selectionCount,userType,clientCount,clientPage;
    private String noDataButtonText,noDataLable,noDataMessage,searchStoneNo;
    private Drawable noDataImage;
    private ArrayList<PopUpListModel> companyArrayList,moreArrayList;
    /**
     * The three status flags are independent booleans; nothing here keeps them exclusive, so
     * setting one does not clear the others.
     */
    private boolean isPending=false,isAccept=false,isReject=false,makePbVisible;
    private List<DiamondRowModel> stoneDetails,stoneHeader;

    public ArrayList<PopUpListModel> getSelCompanyArrayList() {
        return selCompanyArrayList;
    }

    /**
     * Stored without notifyChange, so a bound view shows a new list only after some notifying
     * setter runs.
     */
    public void setSelCompanyArrayList(ArrayList<PopUpListModel> selCompanyArrayList) {
        this.selCompanyArrayList = selCompanyArrayList;
    }

    @Bindable
    public boolean isClientApiCallActive() {
        return clientApiCallActive;
    }

    /**
     * Separate from apiCallActive, so a client-list request and a main-list request can each be
     * flagged without touching the other.
     */
    public void setClientApiCallActive(boolean clientApiCallActive) {
        this.clientApiCallActive = clientApiCallActive;
        notifyChange();
    }

    public String getSearchStoneNo() {
        return searchStoneNo;
    }

    /**
     * Not observable: a new search value changes no binding until another setter notifies.
     */
    public void setSearchStoneNo(String searchStoneNo) {
        this.searchStoneNo = searchStoneNo;
    }

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }

    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    @Bindable
    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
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

    @Bindable
    public boolean isMoreClick() {
        return isMoreClick;
    }

    public void setMoreClick(boolean moreClick) {
        isMoreClick = moreClick;
        notifyChange();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
    }

    /**
     * Unlike OfferListModel, the empty-state image is held as a Drawable rather than a String.
     */
    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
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
    @Bindable
    public int getSelectionCount() {
        return selectionCount;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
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
    public List<DiamondRowModel> getStoneHeader() {
        return stoneHeader;
    }

    /**
     * The list is kept by reference; adding rows to it afterwards changes what the getter returns
     * but sends no notification.
     */
    public void setStoneHeader(List<DiamondRowModel> stoneHeader) {
        this.stoneHeader = stoneHeader;
        notifyChange();
    }
    @Bindable
    public List<DiamondRowModel> getStoneDetails() {
        return stoneDetails;
    }

    public void setStoneDetails(List<DiamondRowModel> stoneDetails) {
        this.stoneDetails = stoneDetails;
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
    public double getCts() {
        return cts;
    }

    public void setCts(double cts) {
        this.cts = cts;
        notifyChange();
    }
    @Bindable
    public double getRapPrice() {
        return rapPrice;
    }

    public void setRapPrice(double rapPrice) {
        this.rapPrice = rapPrice;
        notifyChange();
    }
    @Bindable
    public double getDisc() {
        return disc;
    }

    public void setDisc(double disc) {
        this.disc = disc;
        notifyChange();
    }
    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyChange();
    }
    @Bindable
    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
        notifyChange();
    }
    @Bindable
    public boolean isPending() {
        return isPending;
    }

    /**
     * Example: setAccept(true) followed by setPending(true) leaves both flags true, because each
     * setter touches only its own field.
     */
    public void setPending(boolean pending) {
        isPending = pending;
        notifyChange();
    }
    @Bindable
    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
        notifyChange();
    }

    @Bindable
    public boolean isReject() {
        return isReject;
    }

    public void setReject(boolean reject) {
        isReject = reject;
        notifyChange();
    }

    @Bindable
    public boolean isStoneNo() {
        return isStoneNo;
    }

    /**
     * Independent of isCompany; both can be true at once, as each setter changes only its own flag
     * before notifying.
     */
    public void setStoneNo(boolean stoneNo) {
        isStoneNo = stoneNo;
        notifyChange();
    }
    @Bindable
    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
        notifyChange();
    }
}
