/*
 * Holds the observable state behind an offer list screen: empty-state texts, loading, progress and
 * sort flags, a selection count, paging counters and the list of OfferListRowModel rows. Every
 * setter stores its value and then calls notifyChange, so data binding re-reads all bound getters
 * after any single change. The class is Parcelable, so the whole state, rows included, can be
 * written to a Parcel and rebuilt from one. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.talbevel.kiranexport.viewmodel.Offer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OfferListModel extends BaseObservable   implements Parcelable {

    private String noDataImage,noDataLable,noDataMessage,noDataButtonText;
    private boolean apiCallActive = false,makePbVisible,isSortClick;
    private int selectionCount;
    private int page,count;
    private ArrayList<OfferListRowModel> arrayList;

    public OfferListModel() {
    }


    /**
     * Reads four strings, then three booleans stored as single bytes (nonzero means true), then
     * three ints, then the row list through OfferListRowModel.CREATOR; reordering any read here
     * without changing writeToParcel the same way shifts every later field.
     */
    protected OfferListModel(Parcel in) {
        noDataImage = in.readString();
        noDataLable = in.readString();
        noDataMessage = in.readString();
        noDataButtonText = in.readString();
        apiCallActive = in.readByte() != 0;
        makePbVisible = in.readByte() != 0;
        isSortClick = in.readByte() != 0;
        selectionCount = in.readInt();
        page = in.readInt();
        count = in.readInt();
        arrayList = in.createTypedArrayList(OfferListRowModel.CREATOR);
    }

    /**
     * Android uses this to rebuild single instances and arrays of this model from a Parcel.
     */
    public static final Creator<OfferListModel> CREATOR = new Creator<OfferListModel>() {
        @Override
        public OfferListModel createFromParcel(Parcel in) {
            return new OfferListModel(in);
        }

        @Override
        public OfferListModel[] newArray(int size) {
            return new OfferListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noDataImage);
        dest.writeString(noDataLable);
        dest.writeString(noDataMessage);
        dest.writeString(noDataButtonText);
        dest.writeByte((byte) (apiCallActive ? 1 : 0));
        dest.writeByte((byte) (makePbVisible ? 1 : 0));
        dest.writeByte((byte) (isSortClick ? 1 : 0));
        dest.writeInt(selectionCount);
        dest.writeInt(page);
        dest.writeInt(count);
        // writeTypedList accepts a null list and createTypedArrayList then returns null, so a
        // model whose rows were never set comes back with a null list rather than an empty one.
        dest.writeTypedList(arrayList);
    }

    @Override
    public int describeContents() {
        // Nothing written contains file descriptors, so no content flags are reported.
        return 0;
    }
    @Bindable
    public boolean isSortClick() {
        return isSortClick;
    }

    public void setSortClick(boolean sortClick) {
        isSortClick = sortClick;
        // notifyChange marks every property as changed, not only this one, so the whole layout's
        // bound expressions are evaluated again.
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
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();
    }
    @Bindable
    public String getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(String noDataImage) {
        this.noDataImage = noDataImage;
        notifyChange();
    }
    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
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
    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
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
    /**
     * The rows must have been set first: after the no-argument constructor arrayList is null, and
     * size() then throws NullPointerException.
     */
    public int getListCount(){
           return   arrayList.size();
    }
    @Bindable
    public ArrayList<OfferListRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<OfferListRowModel> arrayList) {
        // The list is kept by reference, so later edits to the caller's list change this model
        // without any notification until a setter runs.
        this.arrayList = arrayList;
        notifyChange();
    }
}
