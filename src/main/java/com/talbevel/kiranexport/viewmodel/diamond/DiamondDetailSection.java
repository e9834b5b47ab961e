/*
 * Wraps one list of detail rows so that a section can be passed around as a single object; the
 * setter keeps the caller's list reference.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import java.util.ArrayList;

public class DiamondDetailSection {
    ArrayList<DiamondDetailRowModel> arrayList;

    public ArrayList<DiamondDetailRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DiamondDetailRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
