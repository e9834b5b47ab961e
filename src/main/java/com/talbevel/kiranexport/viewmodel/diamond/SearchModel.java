/*
 * Holds a list of search filter groups together with saved searches and a show flag. Only the
 * saved-search setter and the show setter notify observers. Replacing the filter group list does
 * not, and changes made inside any stored list are never reported.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;

import java.util.ArrayList;

public class SearchModel extends BaseObservable {
    private ArrayList<SearchListModel> arrayList;
    private ArrayList<SavedSearchRowModel> savedSearchArrayList;
    private boolean isShow;

    @Bindable
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyChange();
    }

    @Bindable
    public ArrayList<SavedSearchRowModel> getSavedSearchArrayList() {
        return savedSearchArrayList;
    }

    public void setSavedSearchArrayList(ArrayList<SavedSearchRowModel> savedSearchArrayList) {
        this.savedSearchArrayList = savedSearchArrayList;
        notifyChange();
    }

    public ArrayList<SearchListModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SearchListModel> arrayList) {
        this.arrayList = arrayList;
    }
}
