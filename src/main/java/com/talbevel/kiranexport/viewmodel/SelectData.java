/*
 * Process-wide singleton holding the list of selected data models shared between screens.
 * setSelectedDataArrayList swaps the reference, while clearList empties the current list in place,
 * so anyone still holding that list sees it emptied.
 */
package com.talbevel.kiranexport.viewmodel;

import java.util.ArrayList;

public class SelectData {
    private static SelectData ourInstance = new SelectData();

    public static SelectData getInstance() {
        return ourInstance;
    }

    private ArrayList<SelectedDataModel> selectedDataArrayList = new ArrayList<>();

    public ArrayList<SelectedDataModel> getSelectedDataArrayList() {
        return selectedDataArrayList;
    }

    public void setSelectedDataArrayList(ArrayList<SelectedDataModel> selectedDataArrayList) {
        this.selectedDataArrayList = selectedDataArrayList;
    }

    private SelectData() {
    }

    public void clearList(){
        selectedDataArrayList.clear();
    }
}
