/*
 * Describes one row of an offer list: a stone's identifying and grading strings, a view type, and
 * a nested list of OfferRowModel entries for that stone. It is Parcelable so it can travel inside
 * OfferListModel, whose typed-list parcel calls use this CREATOR. getImage turns the shp code into
 * a drawable URI string for display. None of the setters notify anything, since the class is a
 * plain Parcelable rather than an observable.
 */
package com.talbevel.kiranexport.viewmodel.Offer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OfferListRowModel implements Parcelable {
    private int viewType;

    /**
     * Offers nested under this row; parceled last and rebuilt through OfferRowModel.CREATOR, so
     * each nested entry is parceled with OfferRowModel's own field order.
     */
    private ArrayList<OfferRowModel> offerRowModelArrayList;
    private String shp,cut,pol,sym,clr;
    private String stonNo,cts;
    public ArrayList<OfferRowModel> getOfferRowModelArrayList() {
        return offerRowModelArrayList;
    }

    public void setOfferRowModelArrayList(ArrayList<OfferRowModel> offerRowModelArrayList) {
        this.offerRowModelArrayList = offerRowModelArrayList;
    }

    public OfferListRowModel() {
    }


    /**
     * Mirrors writeToParcel exactly: seven strings in a fixed order, the view type, then the
     * nested offer list.
     */
    protected OfferListRowModel(Parcel in) {
        shp = in.readString();
        cut = in.readString();
        pol = in.readString();
        sym = in.readString();
        clr = in.readString();
        stonNo = in.readString();
        cts = in.readString();
        viewType = in.readInt();
        offerRowModelArrayList = in.createTypedArrayList(OfferRowModel.CREATOR);
    }

    /**
     * Lets OfferListModel's createTypedArrayList build each row from the Parcel.
     */
    public static final Creator<OfferListRowModel> CREATOR = new Creator<OfferListRowModel>() {
        @Override
        public OfferListRowModel createFromParcel(Parcel in) {
            return new OfferListRowModel(in);
        }

        @Override
        public OfferListRowModel[] newArray(int size) {
            return new OfferListRowModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; the two must change
        // together.
        dest.writeString(shp);
        dest.writeString(cut);
        dest.writeString(pol);
        dest.writeString(sym);
        dest.writeString(clr);
        dest.writeString(stonNo);
        dest.writeString(cts);
        dest.writeInt(viewType);
        dest.writeTypedList(offerRowModelArrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Drawable URI for the shape image matching the shape code
    public String getImage(){
        // Compares shp against each code in turn and returns the first matching URI; an
        // unrecognized code falls through to the same URI as "RB". Matching is case-sensitive, so
        // "rb" gets the fallback. Example: "EM" fails the RB, PR, PE and MQ tests and matches on
        // the fifth. shp must be set first, because equals is called on it and a null shp throws
        // NullPointerException.
        return shp.equals("RB") ? "drawable://2130837795" :
                shp.equals("PR") ? "drawable://2130837769" :
                        shp.equals("PE") ? "drawable://2130837762" :
                                shp.equals("MQ") ? "drawable://2130837735" :
                                        shp.equals("EM") ? "drawable://2130837682" :
                                                shp.equals("CU") ? "drawable://2130837655" :
                                                        shp.equals("OL") ? "drawable://2130837757" :
                                                                shp.equals("RD") ? "drawable://2130837790" :
                                                                        shp.equals("HT") ? "drawable://2130837690" :
                                                                                shp.equals("ASH") ? "drawable://2130837597" :
                                                                                        "drawable://2130837795";
    }
    public String getShp() {
        return shp;
    }

    public void setShp(String shp) {
        this.shp = shp;
    }

    public String getCut() {
        return cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getPol() {
        return pol;
    }

    public void setPol(String pol) {
        this.pol = pol;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }

    public String getClr() {
        return clr;
    }

    public void setClr(String clr) {
        this.clr = clr;
    }

    public String getStonNo() {
        return stonNo;
    }

    public void setStonNo(String stonNo) {
        this.stonNo = stonNo;
    }

    public String getCts() {
        return cts;
    }

    public void setCts(String cts) {
        this.cts = cts;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
