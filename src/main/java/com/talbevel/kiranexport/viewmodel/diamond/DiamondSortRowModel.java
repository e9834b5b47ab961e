/*
 * Parcelable sort choice with the OrderBy key, a display name, an ascending flag and a selection
 * flag, so a chosen order can cross screens in a Bundle. The two-argument constructor sets only
 * name and selection; key stays null and isAsc false until their setters run.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sort option of the diamond list: the OrderBy key sent, its name, and whether it is chosen.
 */
public class DiamondSortRowModel implements Parcelable {
    private String key, name;
    private boolean isAsc, isSelect;

    public DiamondSortRowModel() {
    }

    public DiamondSortRowModel(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * Reads key, name, then isAsc and isSelect as bytes, mirroring writeToParcel; swapping the two
     * flag lines in one method only would swap direction and selection after a round trip.
     */
    protected DiamondSortRowModel(Parcel in) {
        key = in.readString();
        name = in.readString();
        isAsc = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeByte((byte) (isAsc ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds CREATOR by its static field name, so its place after writeToParcel does not
     * matter.
     */
    public static final Creator<DiamondSortRowModel> CREATOR = new Creator<DiamondSortRowModel>() {
        @Override
        public DiamondSortRowModel createFromParcel(Parcel in) {
            return new DiamondSortRowModel(in);
        }

        @Override
        public DiamondSortRowModel[] newArray(int size) {
            return new DiamondSortRowModel[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAsc(boolean asc) {
        isAsc = asc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
