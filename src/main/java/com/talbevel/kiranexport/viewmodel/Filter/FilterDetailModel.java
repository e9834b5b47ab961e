/*
 * Parcelable filter option holding an id, a name, a code and a selected flag, so option lists can
 * travel inside a FilterRowModel parcel.
 */
package com.talbevel.kiranexport.viewmodel.Filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a filter row; id and code are what the request sends.
 */
public class FilterDetailModel implements Parcelable {
    private String id, name, code;
    private boolean selected;

    /**
     * Leaves every string null and selected false until the setters run.
     */
    public FilterDetailModel() {
    }

    public FilterDetailModel(String id, String name, String code, boolean selected) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, code, then the selected byte; a new
     * field must go in the same position in both methods, or every later field reads shifted data.
     */
    protected FilterDetailModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        selected = in.readByte() != 0;
    }

    /**
     * FilterRowModel passes this CREATOR to createTypedArrayList to rebuild its option list.
     */
    public static final Creator<FilterDetailModel> CREATOR = new Creator<FilterDetailModel>() {
        @Override
        public FilterDetailModel createFromParcel(Parcel in) {
            return new FilterDetailModel(in);
        }

        @Override
        public FilterDetailModel[] newArray(int size) {
            return new FilterDetailModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
