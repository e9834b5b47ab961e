/*
 * Plain holder for a list of location rows plus a noData message. Unlike the observable models, it
 * never notifies views, so changes reach the UI only if the caller pushes them.
 */
package com.talbevel.kiranexport.viewmodel;

import java.util.ArrayList;

public class LocationModel {
    private ArrayList<LocationRowModel> locationRowModelArrayList;
    private String noData;

    public ArrayList<LocationRowModel> getLocationRowModelArrayList() {
        return locationRowModelArrayList;
    }

    public void setLocationRowModelArrayList(ArrayList<LocationRowModel> locationRowModelArrayList) {
        this.locationRowModelArrayList = locationRowModelArrayList;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }
}
