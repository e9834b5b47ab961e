/*
 * Models one order row of cart history in three roles at once: Gson fills it from an "OrderDetail"
 * JSON entry, Room stores it in the cartHistory table, and Parcelable carries it between
 * components. Numbers such as amount and carat arrive and are stored as strings, and the format
 * helpers parse them only when a screen asks for them. isSelected is kept on the device and drives
 * getBgColor, which builds the row background for the selected and unselected states.
 */
package com.talbevel.kiranexport.apimodels.cartHistory;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "cartHistory")
public class CartHistoryRowModel implements Parcelable {

    @Expose
    @PrimaryKey(autoGenerate = true)
    private int autoSrNo;

    /**
     * Row number sent by the server; it is a plain column, so two rows may share it while autoSrNo
     * stays unique.
     */
    @SerializedName("SrNo")
    @ColumnInfo(name = "SrNo")
    private String srNo;
    @SerializedName("OrderNo")
    @ColumnInfo(name = "OrderNo")
    private String orderNo;
    @SerializedName("CompanyName")
    @ColumnInfo(name = "CompanyName")
    private String companyName;
    @SerializedName("Pcs")
    @ColumnInfo(name = "Pcs")
    private String pcs;
    @SerializedName("Cts")
    @ColumnInfo(name = "Cts")
    private String cts;
    @SerializedName("Invoice")
    @ColumnInfo(name = "Invoice")

    private String invoice;
    @SerializedName("CompanyId")
    @ColumnInfo(name = "CompanyId")

    private String companyId;
    @SerializedName("Price")
    @ColumnInfo(name = "Price")

    private String price;
    @SerializedName("Narration")
    @ColumnInfo(name = "Narration")

    private String narration;
    @SerializedName("Amt")
    @ColumnInfo(name = "Amt")

    private String amt;
    @SerializedName("ReceiveId")
    @ColumnInfo(name = "ReceiveId")

    private String receiveId;
    @SerializedName("Date")
    @ColumnInfo(name = "Date")

    private String date;

    @ColumnInfo(name = "Selected")
    private boolean isSelected;

    @SerializedName("Lock")
    @ColumnInfo(name = "Lock")
    private boolean lock;

    /**
     * Must read in the same order writeToParcel writes: the int key, twelve strings, then two flag
     * bytes. Any byte other than 0 reads back as true.
     */
    protected CartHistoryRowModel(Parcel in) {
        autoSrNo = in.readInt();
        srNo = in.readString();
        orderNo = in.readString();
        companyName = in.readString();
        pcs = in.readString();
        cts = in.readString();
        invoice = in.readString();
        companyId = in.readString();
        price = in.readString();
        narration = in.readString();
        amt = in.readString();
        receiveId = in.readString();
        date = in.readString();
        isSelected = in.readByte() != 0;
        lock = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoSrNo);
        dest.writeString(srNo);
        dest.writeString(orderNo);
        dest.writeString(companyName);
        dest.writeString(pcs);
        dest.writeString(cts);
        dest.writeString(invoice);
        dest.writeString(companyId);
        dest.writeString(price);
        dest.writeString(narration);
        dest.writeString(amt);
        dest.writeString(receiveId);
        dest.writeString(date);
        // Booleans are written as one byte each, 1 for true and 0 for false, matching the reads in
        // the Parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (lock ? 1 : 0));
    }

    /**
     * CartHistoryResp.Data uses this creator to rebuild its row list, so renaming or removing it
     * breaks that class too.
     */
    @SuppressWarnings("unused")
    public static final Creator<CartHistoryRowModel> CREATOR = new Creator<CartHistoryRowModel>() {
        @Override
        public CartHistoryRowModel createFromParcel(Parcel in) {
            return new CartHistoryRowModel(in);
        }

        @Override
        public CartHistoryRowModel[] newArray(int size) {
            return new CartHistoryRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives Room and Gson an empty constructor, so either can build a row first and fill its
     * fields after.
     */
    public CartHistoryRowModel() {

    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getAutoSrNo() {
        return autoSrNo;
    }

    public void setAutoSrNo(int autoSrNo) {
        this.autoSrNo = autoSrNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setPcs(String pcs) {
        this.pcs = pcs;
    }

    public String getPcs() {
        return pcs;
    }

    public void setCts(String cts) {
        this.cts = cts;
    }

    public String getCts() {
        return cts;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getNarration() {
        return narration;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    /**
     * Formats amt, not price. A null or empty amt counts as 0, so an empty row still shows a
     * rounded zero; a text that is not a number makes parseDouble throw NumberFormatException. For
     * example, amt "1250.5" is passed to getRoundPrice as 1250.5.
     */
    public String getformatePrice() {
        return AppConstant.getRoundPrice(amt != null && amt.length() > 0 ? Double.parseDouble(amt) : 0);
    }

    /**
     * Only null is guarded here: a null cts gives "", while an empty cts reaches parseDouble,
     * which throws NumberFormatException. For example, "0.75" is passed to getRoundPercentage as
     * 0.75.
     */
    public String getFormCarat() {
        return cts!=null?AppConstant.getRoundPercentage(Double.parseDouble(cts)):"";
    }

    /**
     * Converts the server's date text from response_date_formate to the dd_mm_yyyy_hh_mm_a
     * pattern; a null or empty date gives "" without calling the converter.
     */
    public String getFormatedDate() {
        return date!=null && date.length()>0?DateUtils.converDateFormate(date, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a):"";
    }

    /**
     * Builds a new drawable on each call: both states have a white fill, but selected rows get a
     * 3-pixel actionbar-coloured stroke and unselected rows get a zero-width stroke, so no border
     * shows.
     */
    public GradientDrawable getBgColor() {
        if (isSelected) {
            // mutate() gives this drawable its own state, so the colour and stroke set below do
            // not change other views that load the same resource.
            GradientDrawable d = (GradientDrawable) BaseAppClass.getInstance().getResources().getDrawable(R.drawable.border_round_corner_actionbar).mutate();
            d.setColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
            d.setStroke(3, BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
            return d;
        } else {
            GradientDrawable d = (GradientDrawable) BaseAppClass.getInstance().getResources().getDrawable(R.drawable.border_round_corner_actionbar).mutate();
            d.setColor(BaseAppClass.getInstance().getResources().getColor(R.color.white));
            d.setStroke(0, BaseAppClass.getInstance().getResources().getColor(R.color.white));
            return d;
        }
    }
}
