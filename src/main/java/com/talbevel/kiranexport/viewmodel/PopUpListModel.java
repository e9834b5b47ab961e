/*
 * Parcelable popup list entry with a name, an id, a code, a serial number and a selected flag, so
 * entries can be carried in a Parcel or Bundle.
 */
package com.talbevel.kiranexport.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PopUpListModel implements Parcelable {
    private String name, id, code, srNo;
    private boolean selected;

    public PopUpListModel() {
    }

    /**
     * srNo is not a parameter; it stays null until setSrNo.
     */
    public PopUpListModel(String name, String id, String code, boolean selected) {
        this.name = name;
        this.id = id;
        this.code = code;
        this.selected = selected;
    }

    /**
     * Reads name, id, code, srNo, then the selected byte, the same order as writeToParcel;
     * FilterDetailModel starts with id instead, so the two parcels cannot be read as each other.
     */
    protected PopUpListModel(Parcel in) {
        name = in.readString();
        id = in.readString();
        code = in.readString();
        srNo = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<PopUpListModel> CREATOR = new Creator<PopUpListModel>() {
        @Override
        public PopUpListModel createFromParcel(Parcel in) {
            return new PopUpListModel(in);
        }

        @Override
        public PopUpListModel[] newArray(int size) {
            return new PopUpListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(code);
        // A null srNo is written as null by writeString and comes back as null from readString.
        dest.writeString(srNo);
        // Stored as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
