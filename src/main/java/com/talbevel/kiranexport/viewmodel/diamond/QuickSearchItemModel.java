/*
 * Holds one quick-search entry: a serial number, a fancy flag, a color id and name, and its purity
 * items. The constructor fills every field, and a setter can replace each one later.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import java.util.ArrayList;

public class QuickSearchItemModel {

    /**
     * All four values are Strings, the fancy flag included, so callers compare text rather than
     * booleans.
     */
    private String SrNo, IsFancy, ColorId, ColorName;
    ArrayList<PurityItem> arrayList;

    public QuickSearchItemModel(String srNo, String isFancy, String colorId, String colorName, ArrayList<PurityItem> arrayList) {
        SrNo = srNo;
        IsFancy = isFancy;
        ColorId = colorId;
        ColorName = colorName;
        // The purity list is stored by reference, so edits to it are shared with the caller.
        this.arrayList = arrayList;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getIsFancy() {
        return IsFancy;
    }

    public void setIsFancy(String isFancy) {
        IsFancy = isFancy;
    }

    public String getColorId() {
        return ColorId;
    }

    public void setColorId(String colorId) {
        ColorId = colorId;
    }

    public String getColorName() {
        return ColorName;
    }

    public void setColorName(String colorName) {
        ColorName = colorName;
    }

    public ArrayList<PurityItem> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<PurityItem> arrayList) {
        this.arrayList = arrayList;
    }
}
