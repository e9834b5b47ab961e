/*
 * Holds the cart screen's display state for data binding: stone rows and headers, summary values
 * kept as text, paging counters, loading flags and two popup lists. It can also be packed into a
 * Parcel. Setters that call notifyChange push the new value to bound views, while the others only
 * store it. The Parcel constructor and writeToParcel move the same fields in the same order, so
 * any edit to one must be mirrored in the other. The Drawable and the stone header list are never
 * written, so a copy rebuilt from a Parcel has both null.
 */
package com.talbevel.kiranexport.viewmodel.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.cart.StoneHeaderItem;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;
import java.util.List;

public class CartModel extends BaseObservable implements Parcelable {

    /**
     * Not part of the Parcel, so it is null after the model is recreated from one.
     */
    private Drawable noDataImage;
    private String noDataLable;
    private String noDataMessage;
    private String noDataButtonText;
    /**
     * Starts false and travels through the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean apiCallActive = false;
    private int page, count, clientCount, isOtherStatus, statusType;
    private int clientPage;
    private boolean isSwipeRefress;
    /**
     * Not written to the Parcel, unlike stoneDetails, so it has to be set again after the model is
     * restored.
     */
    private List<StoneHeaderItem> stoneHeader;
    private ArrayList<DiamondRowModel> stoneDetails;
    private int pcs;
    private String cts;
    private String amt;
    private String price;
    private String rapPrice;
    private String disc;
    private String lotId;
    private String AdditionalDiscount;
    private int selectionCount;
    private int userType;
    private boolean makePbVisible;
    private boolean isMoreClick;
    private String toolbarTitle;
    private boolean clientApiCallActive;
    private boolean frstRowClick;
    private ArrayList<PopUpListModel> moreArrayList;
    private ArrayList<PopUpListModel> companyArrayList;

    /**
     * Leaves every reference field null and every number zero or false until setters run.
     */
    public CartModel() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Reading one field out of
     * place shifts every later value; for example, swapping two readInt calls would put the page
     * value into count.
     */
    protected CartModel(Parcel in) {
        noDataLable = in.readString();
        noDataMessage = in.readString();
        noDataButtonText = in.readString();
        toolbarTitle = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written for each flag.
        apiCallActive = in.readByte() != 0;
        makePbVisible = in.readByte() != 0;
        isMoreClick = in.readByte() != 0;
        clientApiCallActive = in.readByte() != 0;
        frstRowClick = in.readByte() != 0;
        page = in.readInt();
        count = in.readInt();
        clientCount = in.readInt();
        isOtherStatus = in.readInt();
        statusType = in.readInt();
        clientPage = in.readInt();
        // This flag is read here, after clientPage, rather than with the other flags, because that
        // is where writeToParcel puts it.
        isSwipeRefress = in.readByte() != 0;
        // A null list written by writeTypedList comes back as null here, not as an empty list. The
        // same holds for the two popup lists at the end.
        stoneDetails = in.createTypedArrayList(DiamondRowModel.CREATOR);
        pcs = in.readInt();
        cts = in.readString();
        amt = in.readString();
        price = in.readString();
        rapPrice = in.readString();
        disc = in.readString();
        lotId = in.readString();
        AdditionalDiscount = in.readString();
        selectionCount = in.readInt();
        userType = in.readInt();
        moreArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        companyArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
    }

    /**
     * Parcelable requires this so the framework can rebuild the model through the protected
     * constructor and allocate arrays of it.
     */
    public static final Creator<CartModel> CREATOR = new Creator<CartModel>() {
        @Override
        public CartModel createFromParcel(Parcel in) {
            return new CartModel(in);
        }

        @Override
        public CartModel[] newArray(int size) {
            return new CartModel[size];
        }
    };

    /**
     * Writes fields in the order the Parcel constructor reads them. noDataImage and stoneHeader
     * are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noDataLable);
        dest.writeString(noDataMessage);
        dest.writeString(noDataButtonText);
        dest.writeString(toolbarTitle);
        dest.writeByte((byte) (apiCallActive ? 1 : 0));
        dest.writeByte((byte) (makePbVisible ? 1 : 0));
        dest.writeByte((byte) (isMoreClick ? 1 : 0));
        dest.writeByte((byte) (clientApiCallActive ? 1 : 0));
        dest.writeByte((byte) (frstRowClick ? 1 : 0));
        dest.writeInt(page);
        dest.writeInt(count);
        dest.writeInt(clientCount);
        dest.writeInt(isOtherStatus);
        dest.writeInt(statusType);
        dest.writeInt(clientPage);
        dest.writeByte((byte) (isSwipeRefress ? 1 : 0));
        dest.writeTypedList(stoneDetails);
        dest.writeInt(pcs);
        dest.writeString(cts);
        dest.writeString(amt);
        dest.writeString(price);
        dest.writeString(rapPrice);
        dest.writeString(disc);
        dest.writeString(lotId);
        dest.writeString(AdditionalDiscount);
        dest.writeInt(selectionCount);
        dest.writeInt(userType);
        dest.writeTypedList(moreArrayList);
        dest.writeTypedList(companyArrayList);
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public int getStatusType() {
        return statusType;
    }

    /**
     * notifyChange refreshes every binding on this object, not only the status type, so a single
     * call updates all bound views.
     */
    public void setStatusType(int statusType) {
        this.statusType = statusType;
        notifyChange();
    }

    public String getAdditionalDiscount() {
        return AdditionalDiscount;
    }

    /**
     * The parameter differs from the capitalised field only by case, so the field needs no this
     * prefix. This setter does not call notifyChange.
     */
    public void setAdditionalDiscount(String additionalDiscount) {
        AdditionalDiscount = additionalDiscount;
    }

    public boolean isFrstRowClick() {
        return frstRowClick;
    }

    public void setFrstRowClick(boolean frstRowClick) {
        this.frstRowClick = frstRowClick;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    @Bindable
    public int getIsOtherStatus() {
        return isOtherStatus;
    }

    public void setIsOtherStatus(int isOtherStatus) {
        this.isOtherStatus = isOtherStatus;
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

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }

    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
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
    public String getRapPrice() {
        return rapPrice;
    }

    public void setRapPrice(String rapPrice) {
        this.rapPrice = rapPrice;
        notifyChange();
    }

    @Bindable
    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
        notifyChange();
    }

    @Bindable
    public int getClientPage() {
        return clientPage;
    }

    /**
     * Like the other paging setters, this one notifies, so views bound to the page value update at
     * once.
     */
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

    /**
     * Only stores the flag without notifying, so a bound view does not change until a notifying
     * setter runs.
     */
    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
    }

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

    /**
     * Notifies bound views; the plain clientApiCallActive flag, by contrast, never does.
     */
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
    public List<StoneHeaderItem> getStoneHeader() {
        return stoneHeader;
    }

    public void setStoneHeader(List<StoneHeaderItem> stoneHeader) {
        this.stoneHeader = stoneHeader;
        notifyChange();
    }

    @Bindable
    public ArrayList<DiamondRowModel> getStoneDetails() {
        return stoneDetails;
    }

    /**
     * Stores the reference it is given. Later edits to that list are therefore visible through the
     * getter, but they reach bound views only after some notifying setter runs.
     */
    public void setStoneDetails(ArrayList<DiamondRowModel> stoneDetails) {
        this.stoneDetails = stoneDetails;
        notifyChange();
    }

    @Bindable
    public int getPcs() {
        return pcs;
    }

    /**
     * pcs is the only summary value kept as an int; the other totals are held as strings.
     */
    public void setPcs(int pcs) {
        this.pcs = pcs;
        notifyChange();
    }

}
