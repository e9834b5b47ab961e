/*
 * Holds two lists of rows and an additional discount value in one plain container. Each setter
 * stores the reference it is given and makes no copy, so a caller that later changes a list also
 * changes what this model returns.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

import java.util.ArrayList;

public class DiamondCompareModel {
    private ArrayList<BuyRowModel> buyArrayList;
    /**
     * Stored as a String rather than a number, so any parsing is left to whoever reads it.
     */
    private String additionalDisc;
    private ArrayList<DiamondRowModel> arrayList;

    public String getAdditionalDisc() {
        return additionalDisc;
    }

    public void setAdditionalDisc(String additionalDisc) {
        this.additionalDisc = additionalDisc;
    }

    public ArrayList<BuyRowModel> getBuyArrayList() {
        return buyArrayList;
    }

    public void setBuyArrayList(ArrayList<BuyRowModel> buyArrayList) {
        this.buyArrayList = buyArrayList;
    }

    public ArrayList<DiamondRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DiamondRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
