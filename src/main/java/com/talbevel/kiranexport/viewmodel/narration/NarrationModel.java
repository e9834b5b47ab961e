/*
 * Holds the state of a paged, pull-to-refresh list screen for data binding: the row list, the
 * empty-list message, page and count, swipe and progress flags, an in-flight request flag, and
 * three sales-person lists. Each setter of a @Bindable property calls notifyChange(), which tells
 * every bound view that all properties changed, so setting any one of them refreshes the whole
 * binding. The three sales-person lists are plain fields whose setters notify no one, so a view
 * showing them updates only when some other setter fires.
 */
package com.talbevel.kiranexport.viewmodel.narration;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class NarrationModel extends BaseObservable {
    private boolean isSwipeEnabled;
    private boolean isSwipeRefress;
    /**
     * Package-private, so classes in this package can read or replace the rows directly, without
     * the notifyChange() that setArrayList makes.
     */
    ArrayList<NarrationRowModel> arrayList;
    private String noDataMessage;
    private int page;
    private int count;
    private boolean makePbVisible;
    /**
     * Starts false, so a fresh model reports no request in flight until setApiCallActive(true) is
     * called.
     */
    private boolean apiCallActive = false;
    private ArrayList<PopUpListModel> salesPersonList;
    private ArrayList<PopUpListModel> selectedPersonList;
    private ArrayList<PopUpListModel> salesPersonListMain;

    public ArrayList<PopUpListModel> getSalesPersonListMain() {
        return salesPersonListMain;
    }

    /**
     * Stores the caller's list reference, not a copy, and sends no notification, so later edits to
     * that list show up here without any view being told.
     */
    public void setSalesPersonListMain(ArrayList<PopUpListModel> salesPersonListMain) {
        this.salesPersonListMain = salesPersonListMain;
    }

    public ArrayList<PopUpListModel> getSelectedPersonList() {
        return selectedPersonList;
    }

    public void setSelectedPersonList(ArrayList<PopUpListModel> selectedPersonList) {
        this.selectedPersonList = selectedPersonList;
    }

    public ArrayList<PopUpListModel> getSalesPersonList() {
        return salesPersonList;
    }

    public void setSalesPersonList(ArrayList<PopUpListModel> salesPersonList) {
        this.salesPersonList = salesPersonList;
    }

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
    public ArrayList<NarrationRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<NarrationRowModel> arrayList) {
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

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();
    }

    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * Any int is stored unchecked, including zero and negatives; page and count are separate
     * fields and nothing here keeps them consistent.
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
}
