/*
 * Parcelable, observable search option built one of four ways: id, name, code and an image int;
 * id, name and a from/to range; name and a range; or a range alone. Fields a constructor skips
 * stay null, or 0 for image, and all seven fields always cross the parcel in the same order. from,
 * to and selected notify their own BR ids so range inputs and selection redraw; getDisplayImage
 * and getBgColor derive display values from image and selected.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.BR;
import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;

/**
 * One option of a search filter: the id sent to the server, its name and code, an image or a
 * from/to range, and whether it is selected.
 */
public class SearchItemModel extends BaseObservable implements Parcelable {
    private String id, name, code, from, to;
    private int image;
    private boolean selected;

    public SearchItemModel() {
    }

    public SearchItemModel(String id, String name, String code, int image) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.image = image;
    }

    /**
     * Same arity as the image constructor; the type of the fourth argument picks between them, so
     * an int chooses the image form and a String the range form.
     */
    public SearchItemModel(String id, String name, String from, String to) {
        this.id = id;
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public SearchItemModel(String name, String from, String to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public SearchItemModel(String from, String to) {
        this.from = from;
        this.to = to;
    }

    protected SearchItemModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        code = in.readString();
        from = in.readString();
        to = in.readString();
        image = in.readInt();
        // image is read as an int after the five strings, matching where writeToParcel puts it.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeInt(image);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchItemModel> CREATOR = new Creator<SearchItemModel>() {
        @Override
        public SearchItemModel createFromParcel(Parcel in) {
            return new SearchItemModel(in);
        }

        @Override
        public SearchItemModel[] newArray(int size) {
            return new SearchItemModel[size];
        }
    };

    public String getId() {
        return id;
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

    @Bindable
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
        notifyPropertyChanged(BR.from);
    }

    @Bindable
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
        notifyPropertyChanged(BR.to);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // BR.selected refreshes bindings on isSelected; getBgColor carries no @Bindable id, so
        // this call alone does not redraw a view bound to it.
        notifyPropertyChanged(BR.selected);
    }

    public String getDisplayImage() {
        return "drawable://" + image;
    }

    /**
     * White fill; a selected option gets a 3 px stroke in the action bar colour.
     */
    public GradientDrawable getBgColor() {
        // mutate() gives this option its own drawable state, so setting its colour and stroke does
        // not change other views drawn from the same resource.
        GradientDrawable drawable = (GradientDrawable) BaseAppClass.getInstance().getResources().getDrawable(R.drawable.border_round_corner_actionbar).mutate();
        drawable.setColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
        // A width of 0 removes the border for an unselected option.
        drawable.setStroke(selected ? 3 : 0, BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
        return drawable;
    }
}
