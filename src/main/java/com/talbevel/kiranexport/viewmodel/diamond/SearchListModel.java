/*
 * Represents one search filter group: its name, code, type and view type, a list of selectable
 * items, and optional range values such as from/to text, carat lists, selection indices and dates.
 * It is Parcelable, so a whole filter and its items can travel between Android components. It is
 * also a BaseObservable, so setting the color shade or the from/to text refreshes bound views
 * through notifyChange. The private range helper turns a tap into a contiguous run of selected
 * items, starting from the first item already selected, by using getSelectionPosition and
 * unselectList on the shared item list.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.util.DateUtils;

import java.util.ArrayList;

public class SearchListModel extends BaseObservable implements Parcelable {
    private String name, code, from, to, key, colorShade, fromDate, toDate;
    private int type, viewType, fromSelection, toSelection;
    boolean isSingleSelection, isFancyColor;

    private ArrayList<SearchItemModel> arrayList;
    private ArrayList<String> fromCarat, toCarat;
    private boolean isManualChangeCarat;


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place but not the other shifts every later read.
     */
    protected SearchListModel(Parcel in) {
        name = in.readString();
        code = in.readString();
        from = in.readString();
        to = in.readString();
        key = in.readString();
        colorShade = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        type = in.readInt();
        viewType = in.readInt();
        fromSelection = in.readInt();
        toSelection = in.readInt();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isSingleSelection = in.readByte() != 0;
        isFancyColor = in.readByte() != 0;
        // Relies on SearchItemModel.CREATOR, so the item type must itself be Parcelable; a null
        // list written by writeTypedList comes back as null.
        arrayList = in.createTypedArrayList(SearchItemModel.CREATOR);
        fromCarat = in.createStringArrayList();
        toCarat = in.createStringArrayList();
        isManualChangeCarat = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(key);
        dest.writeString(colorShade);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeInt(type);
        dest.writeInt(viewType);
        dest.writeInt(fromSelection);
        dest.writeInt(toSelection);
        dest.writeByte((byte) (isSingleSelection ? 1 : 0));
        dest.writeByte((byte) (isFancyColor ? 1 : 0));
        // The item list and both carat lists go last, followed by the manual-carat flag, which
        // matches the read order in the Parcel constructor.
        dest.writeTypedList(arrayList);
        dest.writeStringList(fromCarat);
        dest.writeStringList(toCarat);
        dest.writeByte((byte) (isManualChangeCarat ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    public static final Creator<SearchListModel> CREATOR = new Creator<SearchListModel>() {
        @Override
        public SearchListModel createFromParcel(Parcel in) {
            return new SearchListModel(in);
        }

        @Override
        public SearchListModel[] newArray(int size) {
            return new SearchListModel[size];
        }
    };

    @Bindable
    public String getColorShade() {
        return colorShade;
    }

    public void setColorShade(String colorShade) {
        this.colorShade = colorShade;
        notifyChange();
    }

    /**
     * Unlike the from/to text setters, the date setters send no notification, so bound views show
     * a new date only after some other change fires notifyChange.
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public boolean isManualChangeCarat() {
        return isManualChangeCarat;
    }

    public void setManualChangeCarat(boolean manualChangeCarat) {
        isManualChangeCarat = manualChangeCarat;
    }

    public ArrayList<SearchItemModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SearchItemModel> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Leaves from, to, key, color shade, the dates, the carat lists and the selections at null,
     * zero or false. The item list is stored by reference and must be non-null before any
     * selection helper runs, because each helper calls arrayList.size().
     */
    public SearchListModel(String name, String code, int type, int viewType, boolean isSingleSelection, ArrayList<SearchItemModel> arrayList) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.arrayList = arrayList;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isFancyColor() {
        return isFancyColor;
    }

    public void setFancyColor(boolean fancyColor) {
        isFancyColor = fancyColor;
    }

    public ArrayList<String> getFromCarat() {
        return fromCarat;
    }

    public void setFromCarat(ArrayList<String> fromCarat) {
        this.fromCarat = fromCarat;
    }

    public ArrayList<String> getToCarat() {
        return toCarat;
    }

    public void setToCarat(ArrayList<String> toCarat) {
        this.toCarat = toCarat;
    }

    public int getFromSelection() {
        return fromSelection;
    }

    public void setFromSelection(int fromSelection) {
        this.fromSelection = fromSelection;
    }

    public int getToSelection() {
        return toSelection;
    }

    public void setToSelection(int toSelection) {
        this.toSelection = toSelection;
    }

    @Bindable
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
        notifyChange();
    }

    @Bindable
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
        notifyChange();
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSingleSelection() {
        return isSingleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    public String getToDate() {
        return toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Formats the stored raw date with DateUtils.DF_DDMMYY on every call; the result is not
     * cached.
     */
    public String getFormatedFromDate() {
        return DateUtils.getFormatedDate(fromDate, DateUtils.DF_DDMMYY);
    }

    public String getFormatedToDate() {
        return DateUtils.getFormatedDate(toDate, DateUtils.DF_DDMMYY);
    }

    // First selected position when isStart, otherwise the last one; -1 if none
    private int getSelectionPosition(boolean isStart) {
        // Example: with items 2 and 5 selected, a start search returns 2 at once, while an end
        // search scans the whole list and finishes with 5.
        int pos = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (isStart && arrayList.get(i).isSelected()) {
                return i;
            } else if (arrayList.get(i).isSelected()) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Turns a tap at currentPos into a range. If the first selected item is 2 and the tap is at 6,
     * everything is cleared and items 2 through 6 are selected. If the tap is at 1 instead, the
     * earlier selections are cleared and only item 1 stays selected.
     */
    private void setFromToSelection(int currentPos) {
        int from = getSelectionPosition(true);
        getSelectionPosition(false);
        // If nothing is selected yet, existing selections are left alone and only the tapped item
        // is added.
        if (from != -1) {
            unselectList();
            if (from <= currentPos) {
                for (int i = from; i <= currentPos; i++) {
                    arrayList.get(i).setSelected(true);
                }
            }
        }
        // Runs in every case, so the tapped item always ends up selected; a currentPos outside the
        // list throws IndexOutOfBoundsException here.
        arrayList.get(currentPos).setSelected(true);
    }

    public void unselectList() {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(false);
        }
    }

    /**
     * Stops at the first selected item; an empty list gives false.
     */
    public boolean isListSelected() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }
}
