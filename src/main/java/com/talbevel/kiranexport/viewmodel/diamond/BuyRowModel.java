package com.talbevel.kiranexport.viewmodel.diamond;

/**
 * One row of the buy table. View type 1 is a value row, 2 the info row, 3 the button row.
 */
public class BuyRowModel {
    private String title, availabie, hold;
    private int viewType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvailabie() {
        return availabie;
    }

    public void setAvailabie(String availabie) {
        this.availabie = availabie;
    }

    public String getHold() {
        return hold;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
