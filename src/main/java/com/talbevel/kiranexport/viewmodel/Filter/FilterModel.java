/*
 * Holds the state of a filter screen: filter rows, company, client and sales-person option lists,
 * a selection flag, and two paging cursors. One cursor (page, count) is for the main list and the
 * other (clientPage, clientCount, clientApiCallActive) is for client lookups. The whole filter can
 * be parcelled so it survives being passed between components, and the Parcel constructor and
 * writeToParcel must agree on field order. Only arrayList, isSelected, page and count are bindable
 * and call notifyChange; the other setters assign silently.
 */
package com.talbevel.kiranexport.viewmodel.Filter;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class FilterModel extends BaseObservable implements Parcelable {
    private boolean isSelected, clientApiCallActive;
    private int page, count, clientCount, clientPage;
    private ArrayList<FilterRowModel> arrayList;
    private ArrayList<PopUpListModel> companyArrayList;
    private ArrayList<PopUpListModel> selectedClient;
    private ArrayList<PopUpListModel> salesPersonList;
    private ArrayList<PopUpListModel> salesPersonListMain;

    /**
     * Read order mirrors writeToParcel: two flag bytes, five typed lists, then page, count,
     * clientPage and clientCount. A list written as null comes back null, because
     * createTypedArrayList returns null for a null marker, so callers must not assume the lists
     * are non-null after a restore.
     */
    protected FilterModel(Parcel in) {
        isSelected = in.readByte() != 0;
        clientApiCallActive = in.readByte() != 0;
        // Each list element is rebuilt with its own type's CREATOR, so FilterRowModel and
        // PopUpListModel must stay Parcelable.
        arrayList = in.createTypedArrayList(FilterRowModel.CREATOR);
        companyArrayList = in.createTypedArrayList(PopUpListModel.CREATOR);
        selectedClient = in.createTypedArrayList(PopUpListModel.CREATOR);
        salesPersonList = in.createTypedArrayList(PopUpListModel.CREATOR);
        salesPersonListMain = in.createTypedArrayList(PopUpListModel.CREATOR);
        page = in.readInt();
        count = in.readInt();
        clientPage = in.readInt();
        clientCount = in.readInt();
    }

    /**
     * Swapping any two writes here without swapping the matching reads corrupts every later field
     * on restore. For example, writing clientPage before page would put the client page number
     * into page.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (clientApiCallActive ? 1 : 0));
        dest.writeTypedList(arrayList);
        dest.writeTypedList(companyArrayList);
        dest.writeTypedList(selectedClient);
        dest.writeTypedList(salesPersonList);
        dest.writeTypedList(salesPersonListMain);
        dest.writeInt(page);
        dest.writeInt(count);
        dest.writeInt(clientPage);
        dest.writeInt(clientCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel in) {
            return new FilterModel(in);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };

    /**
     * salesPersonListMain and salesPersonList are separate references. The setters store the lists
     * they are given, so changes made to those lists elsewhere also show up here.
     */
    public ArrayList<PopUpListModel> getSalesPersonListMain() {
        return salesPersonListMain;
    }
    public void setSalesPersonListMain(ArrayList<PopUpListModel> salesPersonListMain) {
        this.salesPersonListMain = salesPersonListMain;
    }

    public ArrayList<PopUpListModel> getSalesPersonList() {
        return salesPersonList;
    }
    public void setSalesPersonList(ArrayList<PopUpListModel> salesPersonList) {
        this.salesPersonList = salesPersonList;
    }

    public ArrayList<PopUpListModel> getSelectedClient() {
        return selectedClient;
    }

    public void setSelectedClient(ArrayList<PopUpListModel> selectedClient) {
        this.selectedClient = selectedClient;
    }

    public boolean isClientApiCallActive() {
        return clientApiCallActive;
    }

    public void setClientApiCallActive(boolean clientApiCallActive) {
        this.clientApiCallActive = clientApiCallActive;
    }

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }
    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }

    public int getClientPage() {
        return clientPage;
    }

    public void setClientPage(int clientPage) {
        this.clientPage = clientPage;
    }

    @Bindable
    public ArrayList<FilterRowModel> getArrayList() {
        return arrayList;
    }
    /**
     * notifyChange refreshes every bound property of this model, not only arrayList.
     */
    public void setArrayList(ArrayList<FilterRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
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
     * The no-argument constructor leaves every list null and every number zero.
     */
    public FilterModel() {

    }
}
