/*
 * Tracks which kind of stone lookup is chosen, along with a free-text value for it, and can be
 * passed through a Parcel. The three mode codes are public mutable fields that default to 1, 2 and
 * 3, and selectedItem holds one of them. Setting the selection or the text calls notifyChange so
 * that bound views refresh.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class StoneSearchModel extends BaseObservable implements Parcelable {
    public int stoneNo = 1;
    public int reportNo = 2;
    public int similarDiamond = 3;
    /**
     * Field initializers run from top to bottom, so this copies stoneNo's value of 1 at
     * construction; later changes to stoneNo do not move the selection.
     */
    private int selectedItem = stoneNo ;
    private String multipleItem;

    public StoneSearchModel() {

    }

    /**
     * The field initializers run first and are then overwritten by the parcel values, which are
     * read in the same order writeToParcel writes them.
     */
    protected StoneSearchModel(Parcel in) {
        stoneNo = in.readInt();
        reportNo = in.readInt();
        similarDiamond = in.readInt();
        selectedItem = in.readInt();
        multipleItem = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stoneNo);
        dest.writeInt(reportNo);
        dest.writeInt(similarDiamond);
        dest.writeInt(selectedItem);
        dest.writeString(multipleItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoneSearchModel> CREATOR = new Creator<StoneSearchModel>() {
        @Override
        public StoneSearchModel createFromParcel(Parcel in) {
            return new StoneSearchModel(in);
        }

        @Override
        public StoneSearchModel[] newArray(int size) {
            return new StoneSearchModel[size];
        }
    };

    public int getStoneNo() {
        return stoneNo;
    }

    public void setStoneNo(int stoneNo) {
        this.stoneNo = stoneNo;
    }

    public int getReportNo() {
        return reportNo;
    }

    public void setReportNo(int reportNo) {
        this.reportNo = reportNo;
    }

    public int getSimilarDiamond() {
        return similarDiamond;
    }

    public void setSimilarDiamond(int similarDiamond) {
        this.similarDiamond = similarDiamond;
    }

    @Bindable
    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyChange();
    }

    @Bindable
    public String getMultipleItem() {
        return multipleItem;
    }

    public void setMultipleItem(String multipleItem) {
        this.multipleItem = multipleItem;
        notifyChange();
    }
}
