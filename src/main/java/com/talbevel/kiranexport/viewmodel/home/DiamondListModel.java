/*
 * Holds the state for a data-bound diamond list screen: display text, totals, paging counters, UI
 * flags, the row and popup lists, and attached search models. Views read it through the @Bindable
 * getters. Setters that call notifyChange() tell every bound view to re-read all properties, while
 * the plain setters change state silently. The whole object can be passed through a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so both sides
 * must change together.
 */
package com.talbevel.kiranexport.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;
import com.talbevel.kiranexport.viewmodel.diamond.StoneSearchModel;

import java.util.ArrayList;

/**
 * Extends BaseObservable so data binding can observe it, and implements Parcelable so it can be
 * written into a Parcel and rebuilt from one.
 */
public class DiamondListModel extends BaseObservable implements Parcelable {

    /**
     * Each text field starts as null. Parcel.writeString and readString carry null through
     * unchanged, so an unset text survives a round trip as null.
     */
    private String noDataImage, noDataLable, noDataMessage, noDataButtonText;
    /**
     * Amounts and prices are kept as ready-to-show strings. No numeric parsing or formatting
     * happens in this class.
     */
    private String cts, rapPrice, disc, amt, price, narration, orderStatus, title, AdditionalDiscount, stoneNo;
    /**
     * The explicit false matches Java's default for boolean fields, so a new instance starts with
     * no call flagged as active.
     */
    private boolean apiCallActive = false;
    private boolean makePbVisible;
    private boolean isSortClick, isMoreClick, clientApiCallActive;
    private boolean isSwipeRefress;
    private boolean frstRowClick, isLock;
    /**
     * These counters start at 0 in a fresh instance and are parceled as plain ints.
     */
    private int selectionCount, page, count, clientCount;
    /**
     * getListCount reads this list's size, so it must be set before that call.
     */
    private ArrayList<DiamondRowModel> arrayList;
    private ArrayList<SearchListModel> arrayListSearch;
    private StoneSearchModel stoneSearchModel;
    private ArrayList<DiamondSortRowModel> sortArrayList;
    private ArrayList<PopUpListModel> companyArrayList;
    private ArrayList<PopUpListModel> moreArrayList;
    private int clientPage;
    private int pcs, statusType;
    private SavedSearchRowModel savedSearchRowModel;
    private RecentlySearchRowModel recentlySearchRowModel;
    private boolean isEmail;

    /**
     * Leaves every reference null, every int 0 and every flag false. Callers fill it through the
     * setters.
     */
    public DiamondListModel() {
    }

    /**
     * Reads values in the same sequence writeToParcel writes them: 14 strings, 8 flag bytes, 4
     * ints, then lists and nested models, then the last 3 ints and the final flag. If one side is
     * reordered or a field is added on one side only, every later value lands in the wrong field.
     */
    protected DiamondListModel(Parcel in) {
        noDataImage = in.readString();
        noDataLable = in.readString();
        noDataMessage = in.readString();
        noDataButtonText = in.readString();
        cts = in.readString();
        rapPrice = in.readString();
        disc = in.readString();
        amt = in.readString();
        price = in.readString();
        narration = in.readString();
        orderStatus = in.readString();
        title = in.readString();
        AdditionalDiscount = in.readString();
        stoneNo = in.readString();
        // Each boolean was written as one byte, 1 or 0. Any nonzero byte reads back as true.
        apiCallActive = in.readByte() != 0;
        makePbVisible = in.readByte() != 0;
        isSortClick = in.readByte() != 0;
        isMoreClick = in.readByte() != 0;
        clientApiCallActive = in.readByte() != 0;
        isSwipeRefress = in.readByte() != 0;
        frstRowClick = in.readByte() != 0;
        isLock = in.readByte() != 0;
        selectionCount = in.readInt();
        page = in.readInt();
        count = in.readInt();
        clientCount = in.readInt();
        // Each list is rebuilt through its element type's CREATOR. A list written as null comes
        // back as null, not as an empty list.
        arrayList = in.createTypedArrayList(DiamondRowModel.CREATOR);
        arrayListSearch = in.createTypedArrayList(SearchListModel.CREATOR);
        // The model class's own loader is passed so the framework can resolve the class name that
        // writeParcelable recorded for the nested object.
        stoneSearchModel = in.readParcelable(StoneSearchModel.class.getClassLoader());
        sortArrayList = in.createTypedArrayList(DiamondSortRowModel.CREATOR);
        companyArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        moreArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        // These three ints come after the lists and nested models, not with the other ints,
        // because that is where writeToParcel puts them.
        clientPage = in.readInt();
        pcs = in.readInt();
        statusType = in.readInt();
        savedSearchRowModel = in.readParcelable(SavedSearchRowModel.class.getClassLoader());
        recentlySearchRowModel = in.readParcelable(RecentlySearchRowModel.class.getClassLoader());
        isEmail = in.readByte() != 0;
    }

    /**
     * The Parcelable framework finds this static field by name to rebuild instances.
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<DiamondListModel> CREATOR = new Creator<DiamondListModel>() {
        @Override
        public DiamondListModel createFromParcel(Parcel in) {
            return new DiamondListModel(in);
        }

        @Override
        public DiamondListModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new DiamondListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noDataImage);
        dest.writeString(noDataLable);
        dest.writeString(noDataMessage);
        dest.writeString(noDataButtonText);
        dest.writeString(cts);
        dest.writeString(rapPrice);
        dest.writeString(disc);
        dest.writeString(amt);
        dest.writeString(price);
        dest.writeString(narration);
        dest.writeString(orderStatus);
        dest.writeString(title);
        dest.writeString(AdditionalDiscount);
        dest.writeString(stoneNo);
        // Booleans become a single byte, 1 for true and 0 for false, which the constructor turns
        // back with != 0.
        dest.writeByte((byte) (apiCallActive ? 1 : 0));
        dest.writeByte((byte) (makePbVisible ? 1 : 0));
        dest.writeByte((byte) (isSortClick ? 1 : 0));
        dest.writeByte((byte) (isMoreClick ? 1 : 0));
        dest.writeByte((byte) (clientApiCallActive ? 1 : 0));
        dest.writeByte((byte) (isSwipeRefress ? 1 : 0));
        dest.writeByte((byte) (frstRowClick ? 1 : 0));
        dest.writeByte((byte) (isLock ? 1 : 0));
        dest.writeInt(selectionCount);
        dest.writeInt(page);
        dest.writeInt(count);
        dest.writeInt(clientCount);
        dest.writeTypedList(arrayList);
        dest.writeTypedList(arrayListSearch);
        // Writes the nested search model's class name and then its contents. A null model is
        // recorded as null and reads back as null.
        dest.writeParcelable(stoneSearchModel, flags);
        dest.writeTypedList(sortArrayList);
        dest.writeTypedList(companyArrayList);
        dest.writeTypedList(moreArrayList);
        dest.writeInt(clientPage);
        dest.writeInt(pcs);
        dest.writeInt(statusType);
        dest.writeParcelable(savedSearchRowModel, flags);
        dest.writeParcelable(recentlySearchRowModel, flags);
        // This flag is the last value on both sides of the parcel format.
        dest.writeByte((byte) (isEmail ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parceled content carries no file descriptors.
        return 0;
    }

    @Bindable
    public String getStoneNo() {
        return stoneNo;
    }

    /**
     * The parameter is named orderNo, but it is stored into stoneNo. notifyChange() flags every
     * bindable property as changed, not just this one.
     */
    public void setStoneNo(String orderNo) {
        this.stoneNo = orderNo;
        notifyChange();
    }

    public String getAdditionalDiscount() {
        return AdditionalDiscount;
    }

    public void setAdditionalDiscount(String additionalDiscount) {
        AdditionalDiscount = additionalDiscount;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Silent setter: the lock flag changes without notifying bindings.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public RecentlySearchRowModel getRecentlySearchRowModel() {
        return recentlySearchRowModel;
    }

    public void setRecentlySearchRowModel(RecentlySearchRowModel recentlySearchRowModel) {
        this.recentlySearchRowModel = recentlySearchRowModel;
    }

    public boolean isFrstRowClick() {
        return frstRowClick;
    }

    public void setFrstRowClick(boolean frstRowClick) {
        this.frstRowClick = frstRowClick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    @Bindable
    public boolean isEmail() {
        return isEmail;
    }

    /**
     * Sets the flag and refreshes all bindings so dependent views can re-evaluate.
     */
    public void setEmail(boolean email) {
        isEmail = email;
        notifyChange();
    }

    @Bindable
    public int getStatusType() {
        return statusType;
    }

    /**
     * statusType is an int code that bound views read through getStatusType. Setting it triggers a
     * full binding refresh.
     */
    public void setStatusType(int statusType) {
        this.statusType = statusType;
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

    /**
     * Stores the caller's list reference without copying and without notifying bindings.
     */
    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    public SavedSearchRowModel getSavedSearchRowModel() {
        return savedSearchRowModel;
    }

    public void setSavedSearchRowModel(SavedSearchRowModel savedSearchRowModel) {
        this.savedSearchRowModel = savedSearchRowModel;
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
     * clientPage and clientCount are separate from page and count. Only clientPage notifies on
     * change.
     */
    public void setClientPage(int clientPage) {
        this.clientPage = clientPage;
        notifyChange();
    }

    @Bindable
    public boolean isMoreClick() {
        return isMoreClick;
    }

    public void setMoreClick(boolean moreClick) {
        isMoreClick = moreClick;
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getMoreArrayList() {
        return moreArrayList;
    }

    /**
     * Replacing the list notifies bindings. Adding to or removing from the same list in place does
     * not, because only this setter calls notifyChange().
     */
    public void setMoreArrayList(ArrayList<PopUpListModel> moreArrayList) {
        this.moreArrayList = moreArrayList;
        notifyChange();
    }

    public StoneSearchModel getStoneSearchModel() {
        return stoneSearchModel;
    }

    public void setStoneSearchModel(StoneSearchModel stoneSearchModel) {
        this.stoneSearchModel = stoneSearchModel;
    }

    public ArrayList<DiamondSortRowModel> getSortArrayList() {
        return sortArrayList;
    }

    /**
     * Stores the sort options without notifying. Views bound to isSortClick refresh only when
     * setSortClick runs.
     */
    public void setSortArrayList(ArrayList<DiamondSortRowModel> sortArrayList) {
        this.sortArrayList = sortArrayList;
    }

    @Bindable
    public boolean isSortClick() {
        return isSortClick;
    }

    public void setSortClick(boolean sortClick) {
        isSortClick = sortClick;
        notifyChange();
    }

    @Bindable
    public int getSelectionCount() {
        return selectionCount;
    }

    /**
     * Each call triggers a full notifyChange(), even when the value is unchanged.
     */
    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;

        notifyChange();
    }

    @Bindable
    public ArrayList<DiamondRowModel> getArrayList() {
        return arrayList;
    }

    /**
     * Keeps the given list by reference. A later in-place change to it is seen by getListCount but
     * raises no binding notification.
     */
    public void setArrayList(ArrayList<DiamondRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public ArrayList<SearchListModel> getArrayListSearch() {
        return arrayListSearch;
    }

    public void setArrayListSearch(ArrayList<SearchListModel> arrayListSearch) {
        this.arrayListSearch = arrayListSearch;
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    /**
     * Drives the bound visibility of the progress indicator. The value is stored first and then
     * every binding refreshes.
     */
    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();
    }

    @Bindable
    public String getNoDataImage() {
        return noDataImage;
    }

    /**
     * The no-data image, label, message and button text each notify separately. Setting all four
     * causes four full binding refreshes.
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

    /**
     * The flag notifies bindings. The class does nothing itself to prevent overlapping calls;
     * callers read this flag to decide.
     */
    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * Page and count are plain ints with no range checks. Any value, including a negative one, is
     * stored and notified as given.
     */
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
     * Returns arrayList.size() directly. For example, after setArrayList with three rows it
     * returns 3. On a freshly constructed instance, where arrayList is still null, the call throws
     * NullPointerException.
     */
    public int getListCount() {
        return arrayList.size();
    }
}
