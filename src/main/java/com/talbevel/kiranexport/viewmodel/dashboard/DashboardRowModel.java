/*
 * Plain holder for one dashboard row: several lists of API row models, a list of dashboard diamond
 * rows and an integer view type. It does not extend BaseObservable, so changing a field here never
 * notifies bound views by itself. Nothing in the class ties viewType to which lists are filled,
 * and any list that is never set stays null.
 */
package com.talbevel.kiranexport.viewmodel.dashboard;

import com.talbevel.kiranexport.apimodels.dashboard.ContactsRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.GuidelinesRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.RecentOrderRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SalesPersonRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardRowModel {

    private List<GuidelinesRowModel> guidelinesArrayList;
    private List<SalesPersonRowModel> salesPersonArrayList;
    private List<SavedSearchRowModel> savedSearchArrayList;
    private List<RecentOrderRowModel> recentOrderArrayList;
    private List<RecentlySearchRowModel> recentlySearchesArraylist;
    private List<ContactsRowModel> contactsArrayList;
    private ArrayList<DashboardDiamondRowModel> diamondRowArrayList;
    /**
     * Defaults to 0 until setViewType is called.
     */
    private int viewType;

    public List<GuidelinesRowModel> getGuidelinesArrayList() {
        return guidelinesArrayList;
    }

    /**
     * Each setter here stores the list it is given without copying it; passing null leaves the row
     * with no list of that kind.
     */
    public void setGuidelinesArrayList(List<GuidelinesRowModel> guidelinesArrayList) {
        this.guidelinesArrayList = guidelinesArrayList;
    }

    public List<SalesPersonRowModel> getSalesPersonArrayList() {
        return salesPersonArrayList;
    }

    public void setSalesPersonArrayList(List<SalesPersonRowModel> salesPersonArrayList) {
        this.salesPersonArrayList = salesPersonArrayList;
    }

    public List<SavedSearchRowModel> getSavedSearchArrayList() {
        return savedSearchArrayList;
    }

    public void setSavedSearchArrayList(List<SavedSearchRowModel> savedSearchArrayList) {
        this.savedSearchArrayList = savedSearchArrayList;
    }

    public List<RecentOrderRowModel> getRecentOrderArrayList() {
        return recentOrderArrayList;
    }

    public void setRecentOrderArrayList(List<RecentOrderRowModel> recentOrderArrayList) {
        this.recentOrderArrayList = recentOrderArrayList;
    }

    public List<RecentlySearchRowModel> getRecentlySearchesArraylist() {
        return recentlySearchesArraylist;
    }

    public void setRecentlySearchesArraylist(List<RecentlySearchRowModel> recentlySearchesArraylist) {
        this.recentlySearchesArraylist = recentlySearchesArraylist;
    }

    public List<ContactsRowModel> getContactsArrayList() {
        return contactsArrayList;
    }

    public void setContactsArrayList(List<ContactsRowModel> contactsArrayList) {
        this.contactsArrayList = contactsArrayList;
    }

    /**
     * The accessor names say DiamondModel while the field is called diamondRowArrayList; both
     * refer to the same list.
     */
    public ArrayList<DashboardDiamondRowModel> getDiamondModelArrayList() {
        return diamondRowArrayList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen through the getter.
     */
    public void setDiamondModelArrayList(ArrayList<DashboardDiamondRowModel> diamondModelArrayList) {
        this.diamondRowArrayList = diamondModelArrayList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
