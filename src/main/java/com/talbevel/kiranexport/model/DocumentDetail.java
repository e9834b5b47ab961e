/*
 * Describes one attachment with its id, local image path, server path, extension, type, sync flag,
 * progress and download state, plus a checked flag, and can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the ten fields in one fixed order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.talbevel.kiranexport.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentDetail implements Parcelable {
    private String attachmentId;
    private String imgPath;
    private String serverPath;
    private String extension;
    private int type;
    private int isSync;
    private int progress;
    private int isDownloaded;
    /**
     * isDownloading has no access modifier, so classes in the same package can read and write it
     * directly as well as through its accessors.
     */
    boolean isDownloading;
    private boolean docChecked;

    public DocumentDetail() {
    }

    /**
     * Reads must follow the write order in writeToParcel exactly; reordering or adding a field on
     * one side only shifts every later value into the wrong field.
     */
    protected DocumentDetail(Parcel in) {
        attachmentId = in.readString();
        imgPath = in.readString();
        serverPath = in.readString();
        extension = in.readString();
        type = in.readInt();
        isSync=in.readInt();
        progress = in.readInt();
        isDownloaded = in.readInt();
        // Booleans travel as single bytes, so any non-zero byte reads back as true.
        isDownloading = in.readByte() != 0;
        docChecked = in.readByte() != 0;
    }

    public static final Creator<DocumentDetail> CREATOR = new Creator<DocumentDetail>() {
        @Override
        public DocumentDetail createFromParcel(Parcel in) {
            return new DocumentDetail(in);
        }

        @Override
        public DocumentDetail[] newArray(int size) {
            return new DocumentDetail[size];
        }
    };

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public boolean isDocChecked() {
        return docChecked;
    }

    public void setDocChecked(boolean docChecked) {
        this.docChecked = docChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attachmentId);
        parcel.writeString(imgPath);
        parcel.writeString(serverPath);
        parcel.writeString(extension);
        parcel.writeInt(type);
        parcel.writeInt(isSync);
        parcel.writeInt(progress);
        parcel.writeInt(isDownloaded);
        parcel.writeByte((byte) (isDownloading ? 1 : 0));
        parcel.writeByte((byte) (docChecked ? 1 : 0));
    }
}
