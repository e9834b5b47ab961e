/*
 * Parcelable, observable filter row that keeps its label, the picked text, a from/to date pair and
 * its options so a filter screen can be saved and restored. Changing the label notifies just the
 * label binding, while changing either date calls notifyChange so every binding refreshes,
 * including the formatted getFrom and getTo. Name, view type and options change without notifying;
 * views pick them up only when rebound.
 */
package com.talbevel.kiranexport.viewmodel.Filter;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.util.DateUtils;

import java.util.ArrayList;

/**
 * One filter row. View type 2 date range, 3 option list, 5 popup picker (name holds the picks).
 * fromDate/toDate keep the picked dates; getFrom/getTo give them as DF_DDMMYY for display and
 * for the request.
 */
public class FilterRowModel extends BaseObservable implements Parcelable {
    private int viewType;
    private String lable, name, fromDate, toDate;
    private ArrayList<FilterDetailModel> arrayList;

    public FilterRowModel() {
    }

    /**
     * Order must match writeToParcel: viewType, lable, name, fromDate, toDate, then the option
     * list.
     */
    protected FilterRowModel(Parcel in) {
        viewType = in.readInt();
        lable = in.readString();
        name = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        // Options are rebuilt with FilterDetailModel.CREATOR; a null list written by
        // writeTypedList reads back as null.
        arrayList = in.createTypedArrayList(FilterDetailModel.CREATOR);
    }

    public static final Creator<FilterRowModel> CREATOR = new Creator<FilterRowModel>() {
        @Override
        public FilterRowModel createFromParcel(Parcel in) {
            return new FilterRowModel(in);
        }

        @Override
        public FilterRowModel[] newArray(int size) {
            return new FilterRowModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewType);
        dest.writeString(lable);
        dest.writeString(name);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeTypedList(arrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Bindable
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
        // BR.lable is the id generated for the @Bindable getLable, so only views bound to the
        // label rebind.
        notifyPropertyChanged(BR.lable);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
        // notifyChange refreshes all bindings, which is what updates the derived getFrom text,
        // since getFrom has no @Bindable id of its own.
        notifyChange();
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
        notifyChange();
    }

    public String getFrom() {
        // An unpicked bound stays null instead of a formatted string; a picked one is passed to
        // DateUtils.getFormatedDate with the DF_DDMMYY pattern.
        return fromDate != null ? DateUtils.getFormatedDate(fromDate, DateUtils.DF_DDMMYY) : null;
    }

    public String getTo() {
        return toDate != null ? DateUtils.getFormatedDate(toDate, DateUtils.DF_DDMMYY) : null;
    }

    public ArrayList<FilterDetailModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<FilterDetailModel> arrayList) {
        this.arrayList = arrayList;
    }
}
