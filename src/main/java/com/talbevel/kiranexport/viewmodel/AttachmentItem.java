/*
 * Holds one attachment's identifiers, local and server paths, extension, date, type, sync and
 * download state, and selection flags, and lets the object be passed between Android components as
 * a Parcel. The Parcel constructor and writeToParcel must keep the same field order, and CREATOR
 * uses that constructor to rebuild instances. Setters only assign fields and never notify
 * data-binding observers, even though the class extends BaseObservable.
 */
package com.talbevel.kiranexport.viewmodel;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.util.DateUtils;

public class AttachmentItem extends BaseObservable implements Parcelable{

    private String attachmentId;
    private String imgPath;
    private String serverPath;
    private String extension;
    private String date;
    private String attachDocId;
    private int type;
    private int isSync;
    private int progress, isDownloaded;
    /**
     * isDownloading and isSelected are package-private, so classes in this package may change them
     * directly without going through the setters.
     */
    boolean isDownloading;
    boolean isSelected;

    private boolean docChecked;

    public AttachmentItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: six strings, four ints, then
     * three flag bytes. Any field that is added or moved must change both methods the same way, or
     * every later value is read from the wrong position.
     */
    protected AttachmentItem(Parcel in) {
        attachmentId = in.readString();
        imgPath = in.readString();
        serverPath = in.readString();
        extension = in.readString();
        date = in.readString();
        attachDocId = in.readString();
        type = in.readInt();
        isSync = in.readInt();
        progress = in.readInt();
        isDownloaded = in.readInt();
        // Each boolean travels as one byte, and any nonzero byte becomes true, which matches the 1
        // or 0 that writeToParcel stores.
        isDownloading = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        docChecked = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR; the platform calls it to rebuild an item
     * from a Parcel or to allocate a typed array of items.
     */
    public static final Creator<AttachmentItem> CREATOR = new Creator<AttachmentItem>() {
        @Override
        public AttachmentItem createFromParcel(Parcel in) {
            return new AttachmentItem(in);
        }

        @Override
        public AttachmentItem[] newArray(int size) {
            return new AttachmentItem[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAttachDocId() {
        return attachDocId;
    }

    public void setAttachDocId(String attachDocId) {
        this.attachDocId = attachDocId;
    }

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

    /**
     * Serialises every field, including UI state such as progress, downloading and selection
     * flags, so a restored item comes back in the same state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attachmentId);
        dest.writeString(imgPath);
        dest.writeString(serverPath);
        dest.writeString(extension);
        dest.writeString(date);
        dest.writeString(attachDocId);
        dest.writeInt(type);
        dest.writeInt(isSync);
        dest.writeInt(progress);
        dest.writeInt(isDownloaded);
        dest.writeByte((byte) (isDownloading ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (docChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the date reformatted through DateUtils.getDate with the DF_DDMMYY pattern. A null or
     * empty date short-circuits to an empty string, so callers can bind the result to text without
     * a null check.
     */
    public String getFormatedDate() {

        if(date != null && date.length() > 0) {

            return DateUtils.getDate(date, DateUtils.DF_DDMMYY);

        } else {
            return "";
        }
    }

}
