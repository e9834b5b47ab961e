/*
 * Holds one offer listed under an OfferListRowModel: an isKiran flag, price, discount and amount
 * kept as strings, and a numeric offer type. offerName maps that type to a display label. The
 * Parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.talbevel.kiranexport.viewmodel.Offer;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferRowModel implements Parcelable {
    private boolean isKiran ;
    private String price ,discount,amount;

    private int offerType;
    public OfferRowModel() {
    }


    /**
     * Flag byte first (nonzero is true), then the three strings, then the type int.
     */
    protected OfferRowModel(Parcel in) {
        isKiran = in.readByte() != 0;
        price = in.readString();
        discount = in.readString();
        amount = in.readString();
        offerType = in.readInt();
    }

    public static final Creator<OfferRowModel> CREATOR = new Creator<OfferRowModel>() {
        @Override
        public OfferRowModel createFromParcel(Parcel in) {
            return new OfferRowModel(in);
        }

        @Override
        public OfferRowModel[] newArray(int size) {
            return new OfferRowModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isKiran ? 1 : 0));
        dest.writeString(price);
        dest.writeString(discount);
        dest.writeString(amount);
        dest.writeInt(offerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public  String offerName(){
        // Starts empty, so any type other than 1 or 2, including the default 0, yields an empty
        // label.
        String  name="";
        if (offerType==1){
            name ="Acme Offer";
        }else if (offerType==2){
            name ="Client Offer";
        }
        return  name;
    }
    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public void OfferRowModel(){

    }
    public boolean isKiran() {
        return isKiran;
    }

    public void setKiran(boolean kiran) {
        isKiran = kiran;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
