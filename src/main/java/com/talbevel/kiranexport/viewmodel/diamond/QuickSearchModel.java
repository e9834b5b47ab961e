/*
 * Pairs a list of carat search items with a list of quick-search color rows. Both lists are stored
 * and returned by reference, and no setter notifies observers, because the class is not
 * observable.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import java.util.ArrayList;

public class QuickSearchModel {

    private ArrayList<SearchItemModel> arrayListCarat;
    private ArrayList<QuickSearchItemModel> arrayList;

    public ArrayList<SearchItemModel> getArrayListCarat() {
        return arrayListCarat;
    }

    public void setArrayListCarat(ArrayList<SearchItemModel> arrayListCarat) {
        this.arrayListCarat = arrayListCarat;
    }

    public ArrayList<QuickSearchItemModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<QuickSearchItemModel> arrayList) {
        this.arrayList = arrayList;
    }
}
