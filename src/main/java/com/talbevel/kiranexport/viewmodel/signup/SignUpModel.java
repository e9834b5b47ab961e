/*
 * Holds the sign-up or profile-update form state: the ordered list of field items, an update flag,
 * the profile, sort rows, and currency and language lists. Only setSortClick calls notifyChange();
 * every other setter stores its value silently. getViewPosiition finds a field's index in the item
 * list by its label.
 */
package com.talbevel.kiranexport.viewmodel.signup;

import android.databinding.BaseObservable;

import com.talbevel.kiranexport.viewmodel.PopUpListModel;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondSortRowModel;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;

import java.util.ArrayList;

public class SignUpModel extends BaseObservable {
    private ArrayList<SignUpItem> arrayList;
    private boolean isUpdate;
    private ProfileModel profileModel;
    private boolean isSortClick;
    private ArrayList<DiamondSortRowModel> sortArrayList;
    private ArrayList<PopUpListModel> currencyList;
    private ArrayList<PopUpListModel> languageList;

    public ArrayList<PopUpListModel> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(ArrayList<PopUpListModel> currencyList) {
        this.currencyList = currencyList;
    }

    public ArrayList<PopUpListModel> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(ArrayList<PopUpListModel> languageList) {
        this.languageList = languageList;
    }

    public boolean isSortClick() {
        return isSortClick;
    }

    public ArrayList<DiamondSortRowModel> getSortArrayList() {
        return sortArrayList;
    }

    public void setSortArrayList(ArrayList<DiamondSortRowModel> sortArrayList) {
        this.sortArrayList = sortArrayList;
    }

    /**
     * notifyChange() refreshes every binding on this model, not only the sort flag.
     */
    public void setSortClick(boolean sortClick) {
        isSortClick = sortClick;
        notifyChange();
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public ArrayList<SignUpItem> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SignUpItem> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Scans arrayList in order and returns the first index whose label, with every '*' removed,
     * equals label exactly, otherwise -1. For labels ["Name*", "Email"], "Name" gives 0 but
     * "Name*" gives -1, because the argument itself is not stripped. A null list or a null item
     * label throws NullPointerException.
     */
    public int getViewPosiition(String label,boolean isFirst) {
        int position = -1;
        for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getLabel().replace("*", "").equals(label)) {
                    position = i;
                   return position;
                }
        }
        // -1 covers both an empty list and no match.
        return position;
    }
}
