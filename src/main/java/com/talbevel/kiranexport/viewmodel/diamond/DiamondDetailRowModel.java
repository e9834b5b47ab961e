/*
 * Plain row of a detail list whose viewType decides which fields the row uses: name, title, value
 * and disc text, a select flag, and for the media pager a list of ImagesDataModel entries. Setters
 * do not notify, so a row shows new values only when it is rebound.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import com.talbevel.kiranexport.model.ImagesDataModel;

import java.util.ArrayList;

/**
 * One row of a detail section. View type 1 header, 2 name/value, 3 line, 4 media pager, 5 link.
 */
public class DiamondDetailRowModel {
    private String name, title, value, disc;
    private int viewType;
    private boolean select;
    /**
     * Null until setImageArrayList runs; rows built without images return null from
     * getImageArrayList, not an empty list.
     */
    private ArrayList<ImagesDataModel> imageArrayList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // Plain field with no notification; a bound view reflects the new selection only after it
        // is redrawn.
        this.select = select;
    }

    public ArrayList<ImagesDataModel> getImageArrayList() {
        return imageArrayList;
    }

    public void setImageArrayList(ArrayList<ImagesDataModel> imageArrayList) {
        this.imageArrayList = imageArrayList;
    }
}
