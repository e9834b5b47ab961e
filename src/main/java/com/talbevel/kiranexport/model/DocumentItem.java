/*
 * Parcelable wrapper around one device path. The protected constructor is only reached through
 * CREATOR, so instances are built from a Parcel and carry the path that writeToParcel wrote.
 */
package com.talbevel.kiranexport.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentItem implements Parcelable {
    private String devicePath;

    protected DocumentItem(Parcel in) {
        // Reads the single string from the same position where writeToParcel writes it.
        devicePath = in.readString();
    }

    public static final Creator<DocumentItem> CREATOR = new Creator<DocumentItem>() {
        @Override
        public DocumentItem createFromParcel(Parcel in) {
            return new DocumentItem(in);
        }

        @Override
        public DocumentItem[] newArray(int size) {
            return new DocumentItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(devicePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDevicePath() {
        return devicePath;
    }
}
