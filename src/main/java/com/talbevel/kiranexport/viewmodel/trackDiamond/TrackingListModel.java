/*
 * Holds the observable state of a paged diamond list screen: the loaded rows, three PopUpListModel
 * lists, paging counters, loading flags and the texts of an empty-data view. Most setters call
 * notifyChange so bound views refresh, while the client and list setters other than the row list
 * store values without notifying. The whole state can be written to a Parcel and rebuilt from it,
 * with fields read back in the order they were written.
 */
package com.talbevel.kiranexport.viewmodel.trackDiamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class TrackingListModel extends BaseObservable implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray supplies typed
     * arrays for Parcel's array reads.
     */
    public static final Creator<TrackingListModel> CREATOR = new Creator<TrackingListModel>() {
        @Override
        public TrackingListModel createFromParcel(Parcel in) {
            return new TrackingListModel(in);
        }

        @Override
        public TrackingListModel[] newArray(int size) {
            return new TrackingListModel[size];
        }
    };
    /**
     * The four noData strings are parcelled first, in this order.
     */
    private String noDataImage;
    private String noDataLable;
    private String noDataMessage;
    private String noDataButtonText;
    private boolean apiCallActive = false;
    private boolean makePbVisible;
    private boolean isMoreClick;
    private boolean clientApiCallActive;
    private boolean isSwipeRefress;
    private int selectionCount;
    private int page;
    private int count;
    private int clientCount;
    private int clientPage;
    private ArrayList<DiamondRowModel> arrayList;
    private ArrayList<PopUpListModel> moreArrayList;
    private ArrayList<PopUpListModel> companyArrayList;
    private ArrayList<PopUpListModel> selectedCompArrayList;

    public TrackingListModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. Booleans come back from single bytes, and any nonzero byte means true.
     */
    protected TrackingListModel(Parcel in) {
        noDataImage = in.readString();
        noDataLable = in.readString();
        noDataMessage = in.readString();
        noDataButtonText = in.readString();
        apiCallActive = in.readByte() != 0;
        makePbVisible = in.readByte() != 0;
        isMoreClick = in.readByte() != 0;
        clientApiCallActive = in.readByte() != 0;
        isSwipeRefress = in.readByte() != 0;
        selectionCount = in.readInt();
        page = in.readInt();
        count = in.readInt();
        clientCount = in.readInt();
        // A list written as null comes back as null rather than empty, so getListCount still needs
        // arrayList to be non-null.
        arrayList = in.createTypedArrayList(DiamondRowModel.CREATOR);
        moreArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        companyArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        selectedCompArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        clientPage = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noDataImage);
        dest.writeString(noDataLable);
        dest.writeString(noDataMessage);
        dest.writeString(noDataButtonText);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (apiCallActive ? 1 : 0));
        dest.writeByte((byte) (makePbVisible ? 1 : 0));
        dest.writeByte((byte) (isMoreClick ? 1 : 0));
        dest.writeByte((byte) (clientApiCallActive ? 1 : 0));
        dest.writeByte((byte) (isSwipeRefress ? 1 : 0));
        dest.writeInt(selectionCount);
        dest.writeInt(page);
        dest.writeInt(count);
        dest.writeInt(clientCount);
        dest.writeTypedList(arrayList);
        dest.writeTypedList(moreArrayList);
        dest.writeTypedList(companyArrayList);
        dest.writeTypedList(selectedCompArrayList);
        // clientPage goes last, after the four lists, matching the constructor's final read.
        dest.writeInt(clientPage);
    }

    public ArrayList<PopUpListModel> getSelectedCompArrayList() {
        return selectedCompArrayList;
    }

    public void setSelectedCompArrayList(ArrayList<PopUpListModel> selectedCompArrayList) {
        this.selectedCompArrayList = selectedCompArrayList;
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    /**
     * notifyChange refreshes every bound property of this object, not only this one.
     */
    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyChange();
    }

    public boolean isClientApiCallActive() {
        return clientApiCallActive;
    }

    /**
     * Set without any notify call, so views bound to this object won't refresh from this change
     * alone.
     */
    public void setClientApiCallActive(boolean clientApiCallActive) {
        this.clientApiCallActive = clientApiCallActive;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through here.
     */
    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    @Bindable
    public boolean isMoreClick() {
        return isMoreClick;
    }

    public void setMoreClick(boolean moreClick) {
        isMoreClick = moreClick;
        notifyChange();
    }

    public ArrayList<PopUpListModel> getMoreArrayList() {
        return moreArrayList;
    }

    public void setMoreArrayList(ArrayList<PopUpListModel> moreArrayList) {
        this.moreArrayList = moreArrayList;
    }

    public int getClientPage() {
        return clientPage;
    }

    /**
     * Plain setter with no notify, like the other client fields.
     */
    public void setClientPage(int clientPage) {
        this.clientPage = clientPage;
    }

    @Bindable
    public int getSelectionCount() {
        return selectionCount;
    }

    /**
     * Worked case: setting 3 triggers a full refresh, so bindings that read page or count
     * re-evaluate too.
     */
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

    /**
     * Each noData setter notifies on change; all four strings start null until set or restored.
     */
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
     * Returns the size of the row list; arrayList must be set first, since a null list throws
     * NullPointerException here.
     */
    public int getListCount() {
        return arrayList.size();
    }

    @Bindable
    public ArrayList<DiamondRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the row list reference and refreshes all bindings, including those that read
     * getArrayList.
     */
    public void setArrayList(ArrayList<DiamondRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

}
