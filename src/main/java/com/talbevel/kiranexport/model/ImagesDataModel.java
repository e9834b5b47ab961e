/*
 * Pairs a media path with its numeric kind so the pair can cross Parcel boundaries, for example in
 * Intent extras or saved state.
 */
package com.talbevel.kiranexport.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One media item of a stone. Type 1 image, 2 video, 3 certificate.
 */
public class ImagesDataModel implements Parcelable {
    private String path;
    private int type;

    public ImagesDataModel(String path, int type) {
        this.path = path;
        this.type = type;
    }

    /**
     * Fields must be read in the order they are written, string then int; swapping them in either
     * method corrupts the restored item.
     */
    protected ImagesDataModel(Parcel in) {
        path = in.readString();
        type = in.readInt();
    }

    public static final Creator<ImagesDataModel> CREATOR = new Creator<ImagesDataModel>() {
        @Override
        public ImagesDataModel createFromParcel(Parcel in) {
            return new ImagesDataModel(in);
        }

        @Override
        public ImagesDataModel[] newArray(int size) {
            return new ImagesDataModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
