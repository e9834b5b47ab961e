/*
 * Holds the Gson-mapped reply of the cart history call: the status fields come from
 * BaseResponseModel and the payload sits in the nested Data, which carries the order rows and the
 * order totals. Data is Parcelable so the whole payload can be put in an Intent or Bundle, with
 * each row written through CartHistoryRowModel's own parcel code. The totals stay strings exactly
 * as the server sends them, and no parsing happens here.
 */
package com.talbevel.kiranexport.apimodels.cartHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartHistoryResp extends BaseResponseModel {

    /**
     * Left null when the reply has no "data" object, so callers must check it before reading rows
     * or totals.
     */
    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Parcelable {

        /**
         * Rows of the "OrderDetail" array; null rather than empty when the key is missing.
         */
        @SerializedName("OrderDetail")
        private List<CartHistoryRowModel> arratList;
        // The server sends the total keys with a trailing space
        @SerializedName("TotalPcs ")
        private String totalPcs;
        @SerializedName("TotalQty ")
        private String totalQty;
        @SerializedName("TotalPrice ")
        private String totalPrice;
        @SerializedName("TotalOrder ")
        private String totalOrder;
        @SerializedName("TotalAmt ")
        private String totalAmt;

        public void setArratList(List<CartHistoryRowModel> arratList) {
            this.arratList = arratList;
        }

        public List<CartHistoryRowModel> getArratList() {
            return arratList;
        }

        public void setTotalPcs(String totalPcs) {
            this.totalPcs = totalPcs;
        }

        public String getTotalPcs() {
            return totalPcs;
        }

        public void setTotalQty(String totalQty) {
            this.totalQty = totalQty;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalOrder(String totalOrder) {
            this.totalOrder = totalOrder;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        /**
         * Reads values in the exact order writeToParcel writes them; adding, removing or
         * reordering a field in one method without the other shifts every later value. The row
         * list is rebuilt through CartHistoryRowModel.CREATOR, so each row reads its own fields in
         * turn.
         */
        protected Data(Parcel in) {
            arratList = in.createTypedArrayList(CartHistoryRowModel.CREATOR);
            totalPcs = in.readString();
            totalQty = in.readString();
            totalPrice = in.readString();
            totalOrder = in.readString();
            totalAmt = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as a marker that createTypedArrayList reads back as null, so
            // a missing row list survives the round trip.
            dest.writeTypedList(arratList);
            dest.writeString(totalPcs);
            dest.writeString(totalQty);
            dest.writeString(totalPrice);
            dest.writeString(totalOrder);
            dest.writeString(totalAmt);
        }

        /**
         * Android finds this field by its name when it rebuilds Data from a Parcel, so it must
         * stay public, static and named CREATOR.
         */
        @SuppressWarnings("unused")
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Returns 0 because nothing in Data holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
