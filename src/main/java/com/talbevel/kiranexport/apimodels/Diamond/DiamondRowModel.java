/*
 * Holds one diamond row as parsed from JSON, stored in the Room table cart, passed between Android
 * components as a Parcelable, and bound to layouts through data binding. Almost every value is
 * kept as a String, with its JSON key and column name fixed by annotations. The formatting getters
 * parse those strings when called and turn them into display text: rounded prices and percentages
 * through AppConstant, unit suffixes, dashes for zero or absent values, and dates through
 * DateUtils. Other getters map shape, status and bid-status codes to drawable strings or colours,
 * and getBgColor combines the status colour with the local isSelected flag.
 */
package com.talbevel.kiranexport.apimodels.Diamond;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each annotated field becomes a column of the cart table, and each column name matches its JSON
 * key. A row read from a response can therefore be inserted as it is.
 */
@Entity(tableName = "cart")
public class DiamondRowModel extends BaseObservable implements Parcelable {

    /**
     * This is the row key of cart. With autoGenerate, Room assigns a fresh key on insert when the
     * value is 0, which is the default for objects built from JSON or from the empty constructor.
     * It is the only field marked Expose.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    private int autoSrNo;

    @ColumnInfo(name = "Rap")
    @SerializedName("Rap")
    private String rap;

    @ColumnInfo(name = "StoneNo")
    @SerializedName("StoneNo")
    private String stoneNo;

    @ColumnInfo(name = "Cts")
    @SerializedName("Cts")
    private String cts;

    @ColumnInfo(name = "arrow")
    @SerializedName("arrow")
    private String arrow;

    @ColumnInfo(name = "SrNo")
    @SerializedName("SrNo")
    private String srNo;

    @ColumnInfo(name = "Clr")
    @SerializedName("Clr")
    private String clr;

    @ColumnInfo(name = "Girdle")
    @SerializedName("Girdle")
    private String girdle;

    @ColumnInfo(name = "KTS")
    @SerializedName("KTS")
    private String kTS;

    @ColumnInfo(name = "LW")
    @SerializedName("LW")
    private String lW;

    @ColumnInfo(name = "Remark")
    @SerializedName("Remark")
    private String remark;

    @ColumnInfo(name = "GirdlePer")
    @SerializedName("GirdlePer")
    private String girdlePer;

    /**
     * The discount is kept as text and may carry a leading minus. The disc formatters handle that
     * minus themselves rather than letting the number parser keep it.
     */
    @ColumnInfo(name = "Disc")
    @SerializedName("Disc")
    private String disc;

    @ColumnInfo(name = "Shp")
    @SerializedName("Shp")
    private String shp;

    @ColumnInfo(name = "Tbl")
    @SerializedName("Tbl")
    private String tbl;

    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;

    @ColumnInfo(name = "Luster")
    @SerializedName("Luster")
    private String luster;

    @ColumnInfo(name = "Loc")
    @SerializedName("Loc")
    private String loc;

    @ColumnInfo(name = "Cut")
    @SerializedName("Cut")
    private String cut;

    @ColumnInfo(name = "Sym")
    @SerializedName("Sym")
    private String sym;

    @ColumnInfo(name = "HAndA")
    @SerializedName("HAndA")
    private String hAndA;

    @ColumnInfo(name = "Amt")
    @SerializedName("Amt")
    private String amt;

    @ColumnInfo(name = "Pol")
    @SerializedName("Pol")
    private String pol;

    @ColumnInfo(name = "RepNo")
    @SerializedName("RepNo")
    private String repNo;

    @ColumnInfo(name = "heart")
    @SerializedName("heart")
    private String heart;

    @ColumnInfo(name = "Culet")
    @SerializedName("Culet")
    private String culet;

    @ColumnInfo(name = "WIC")
    @SerializedName("WIC")
    private String wIC;

    @ColumnInfo(name = "Min")
    @SerializedName("Min")
    private String min;

    @ColumnInfo(name = "Hgt")
    @SerializedName("Hgt")
    private String hgt;

    /**
     * The price is stored as text. getFormatedPrice and getFormatedWithoutDecimalPrice parse it
     * with Double.parseDouble, so any non-empty value must be numeric.
     */
    @ColumnInfo(name = "Price")
    @SerializedName("Price")
    private String price;

    @ColumnInfo(name = "OldAmt")
    @SerializedName("OldAmt")
    private String oldAmt;

    @ColumnInfo(name = "OldPrice")
    @SerializedName("OldPrice")
    private String oldPrice;

    /**
     * getDaylightText reads this field. It shows the value unchanged only when it equals the
     * daylight string resource; any other non-empty value shows the link string.
     */
    @ColumnInfo(name = "daylight")
    @SerializedName("daylight")
    private String daylight;

    @ColumnInfo(name = "ReportComment")
    @SerializedName("ReportComment")
    private String reportComment;

    @ColumnInfo(name = "Max")
    @SerializedName("Max")
    private String max;

    @ColumnInfo(name = "certificate")
    @SerializedName("certificate")
    private String certificate;

    @ColumnInfo(name = "CertType")
    @SerializedName("CertType")
    private String certType;

    @ColumnInfo(name = "video")
    @SerializedName("video")
    private String video;

    @ColumnInfo(name = "Flr")
    @SerializedName("Flr")
    private String flr;

    @ColumnInfo(name = "Sclr")
    @SerializedName("Sclr")
    private String sclr;

    @ColumnInfo(name = "BIC")
    @SerializedName("BIC")
    private String bIC;

    @ColumnInfo(name = "dimension")
    @SerializedName("dimension")
    private String dimension;

    @ColumnInfo(name = "CA")
    @SerializedName("CA")
    private String cA;

    @ColumnInfo(name = "Col")
    @SerializedName("Col")
    private String col;

    @ColumnInfo(name = "CH")
    @SerializedName("CH")
    private String cH;

    @ColumnInfo(name = "plotting")
    @SerializedName("plotting")
    private String plotting;

    @ColumnInfo(name = "ColTinge")
    @SerializedName("ColTinge")
    private String colTinge;

    @ColumnInfo(name = "Scol")
    @SerializedName("Scol")
    private String scol;

    @ColumnInfo(name = "Lab")
    @SerializedName("Lab")
    private String lab;

    @ColumnInfo(name = "BIS")
    @SerializedName("BIS")
    private String bIS;

    @ColumnInfo(name = "TD")
    @SerializedName("TD")
    private String tD;

    @ColumnInfo(name = "PA")
    @SerializedName("PA")
    private String pA;

    @ColumnInfo(name = "PD")
    @SerializedName("PD")
    private String pD;

    @ColumnInfo(name = "LI")
    @SerializedName("LI")
    private String lI;

    @ColumnInfo(name = "LotId")
    @SerializedName("LotId")
    private String lotId;

    /**
     * This local selection flag is saved in the Selected column. It has no SerializedName, so Gson
     * fills it only from a key equal to the field name. getBgColor draws a stroke around the card
     * when it is true.
     */
    @ColumnInfo(name = "Selected")
    private boolean isSelected;

    /**
     * The field has neither ColumnInfo nor SerializedName, so its column and JSON key fall back to
     * the field name. It is written to the Parcel along with the other fields.
     */
    private boolean isTitle;

    @ColumnInfo(name = "CompanyName")
    @SerializedName("CompanyName")
    private String companyName;

    @ColumnInfo(name = "BidDate")
    @SerializedName("BidDate")
    private String bidDate;

    /**
     * getStatusImage compares this value case-sensitively against Pending, Accepted and Rejected.
     */
    @ColumnInfo(name = "BidStatus")
    @SerializedName("BidStatus")
    private String bidStatus;


    @ColumnInfo(name = "BidID")
    @SerializedName("BidID")
    private String bidID;

    @ColumnInfo(name = "CreatedOnDate")
    @SerializedName("CreatedOnDate")
    private String createdOnDate;

    @ColumnInfo(name = "WatchTranId")
    @SerializedName("WatchTranId")
    private String watchTranId;

    @ColumnInfo(name = "OldRapaportRate")
    @SerializedName("OldRapaportRate")
    private String oldRapaportRate;

    @ColumnInfo(name = "OldDisc")
    @SerializedName("OldDisc")
    private String oldDisc;

    @ColumnInfo(name = "RapaportRate")
    @SerializedName("RapaportRate")
    private String rapaportRate;

    @ColumnInfo(name = "TargetDisc")
    @SerializedName("TargetDisc")
    private String targetDisc;

    @ColumnInfo(name = "BidRap")
    @SerializedName("BidRap")
    private String bidRap;

    @ColumnInfo(name = "BidDisc")
    @SerializedName("BidDisc")
    private String bidDisc;

    @ColumnInfo(name = "BidPrice")
    @SerializedName("BidPrice")
    private String bidPrice;

    @ColumnInfo(name = "BidAmt")
    @SerializedName("BidAmt")
    private String bidAmt;

    /**
     * Room and Gson can create an instance through this empty constructor and then fill its
     * fields. This leaves autoSrNo at 0 until the row is stored.
     */
    public DiamondRowModel() {
    }

    // methods
    public String getBidRap() {
        return bidRap;
    }

    public void setBidRap(String bidRap) {
        this.bidRap = bidRap;
    }

    public String getBidDisc() {
        return bidDisc;
    }

    public void setBidDisc(String bidDisc) {
        this.bidDisc = bidDisc;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getBidAmt() {
        return bidAmt;
    }

    public void setBidAmt(String bidAmt) {
        this.bidAmt = bidAmt;
    }

    public String getTargetDisc() {
        return targetDisc;
    }

    public void setTargetDisc(String targetDisc) {
        this.targetDisc = targetDisc;
    }

    public String getRapaportRate() {
        return rapaportRate;
    }

    public void setRapaportRate(String rapaportRate) {
        this.rapaportRate = rapaportRate;
    }

    public String getOldDisc() {
        return oldDisc;
    }

    public void setOldDisc(String oldDisc) {
        this.oldDisc = oldDisc;
    }

    public String getOldRapaportRate() {
        return oldRapaportRate;
    }

    public void setOldRapaportRate(String oldRapaportRate) {
        this.oldRapaportRate = oldRapaportRate;
    }

    public String getOldAmt() {
        return oldAmt;
    }

    public void setOldAmt(String oldAmt) {
        this.oldAmt = oldAmt;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setWatchTranId(String watchTranId) {
        this.watchTranId = watchTranId;
    }

    public String getWatchTranId() {
        return watchTranId;
    }

    public void setCreatedOnDate(String createdOnDate) {
        this.createdOnDate = createdOnDate;
    }

    public String getCreatedOnDate() {
        return createdOnDate;
    }

    public String getBidID() {
        return bidID;
    }

    public void setBidID(String bidID) {
        this.bidID = bidID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * Rebuilds an object from a Parcel. Every read must occur in exactly the order writeToParcel
     * writes, because a Parcel holds values with no names. A field added, removed or moved in one
     * method but not the other shifts every later value into the wrong field.
     */
    protected DiamondRowModel(Parcel in) {
        autoSrNo = in.readInt();
        rap = in.readString();
        stoneNo = in.readString();
        cts = in.readString();
        arrow = in.readString();
        srNo = in.readString();
        clr = in.readString();
        girdle = in.readString();
        kTS = in.readString();
        lW = in.readString();
        remark = in.readString();
        girdlePer = in.readString();
        disc = in.readString();
        shp = in.readString();
        tbl = in.readString();
        status = in.readString();
        luster = in.readString();
        loc = in.readString();
        cut = in.readString();
        sym = in.readString();
        hAndA = in.readString();
        amt = in.readString();
        pol = in.readString();
        repNo = in.readString();
        heart = in.readString();
        culet = in.readString();
        wIC = in.readString();
        min = in.readString();
        hgt = in.readString();
        price = in.readString();
        oldAmt = in.readString();
        oldPrice = in.readString();
        daylight = in.readString();
        reportComment = in.readString();
        max = in.readString();
        certificate = in.readString();
        certType = in.readString();
        video = in.readString();
        flr = in.readString();
        sclr = in.readString();
        bIC = in.readString();
        dimension = in.readString();
        cA = in.readString();
        col = in.readString();
        cH = in.readString();
        plotting = in.readString();
        colTinge = in.readString();
        scol = in.readString();
        lab = in.readString();
        bIS = in.readString();
        tD = in.readString();
        pA = in.readString();
        pD = in.readString();
        lI = in.readString();
        lotId = in.readString();
        // Booleans travel as single bytes, so any non-zero byte reads back as true. writeToParcel
        // writes 1 or 0 in the same two positions.
        isSelected = in.readByte() != 0;
        isTitle = in.readByte() != 0;
        companyName = in.readString();
        bidDate = in.readString();
        bidStatus = in.readString();
        bidID = in.readString();
        createdOnDate = in.readString();
        watchTranId = in.readString();
        oldRapaportRate = in.readString();
        oldDisc = in.readString();
        rapaportRate = in.readString();
        targetDisc = in.readString();
        bidRap = in.readString();
        bidDisc = in.readString();
        bidPrice = in.readString();
        bidAmt = in.readString();
    }

    /**
     * Writes autoSrNo, then the strings in declaration order, then the two flag bytes, then the
     * company and bid fields. The Parcel constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoSrNo);
        dest.writeString(rap);
        dest.writeString(stoneNo);
        dest.writeString(cts);
        dest.writeString(arrow);
        dest.writeString(srNo);
        dest.writeString(clr);
        dest.writeString(girdle);
        dest.writeString(kTS);
        dest.writeString(lW);
        dest.writeString(remark);
        dest.writeString(girdlePer);
        dest.writeString(disc);
        dest.writeString(shp);
        dest.writeString(tbl);
        dest.writeString(status);
        dest.writeString(luster);
        dest.writeString(loc);
        dest.writeString(cut);
        dest.writeString(sym);
        dest.writeString(hAndA);
        dest.writeString(amt);
        dest.writeString(pol);
        dest.writeString(repNo);
        dest.writeString(heart);
        dest.writeString(culet);
        dest.writeString(wIC);
        dest.writeString(min);
        dest.writeString(hgt);
        dest.writeString(price);
        dest.writeString(oldAmt);
        dest.writeString(oldPrice);
        dest.writeString(daylight);
        dest.writeString(reportComment);
        dest.writeString(max);
        dest.writeString(certificate);
        dest.writeString(certType);
        dest.writeString(video);
        dest.writeString(flr);
        dest.writeString(sclr);
        dest.writeString(bIC);
        dest.writeString(dimension);
        dest.writeString(cA);
        dest.writeString(col);
        dest.writeString(cH);
        dest.writeString(plotting);
        dest.writeString(colTinge);
        dest.writeString(scol);
        dest.writeString(lab);
        dest.writeString(bIS);
        dest.writeString(tD);
        dest.writeString(pA);
        dest.writeString(pD);
        dest.writeString(lI);
        dest.writeString(lotId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(companyName);
        dest.writeString(bidDate);
        dest.writeString(bidStatus);
        dest.writeString(bidID);
        dest.writeString(createdOnDate);
        dest.writeString(watchTranId);
        dest.writeString(oldRapaportRate);
        dest.writeString(oldDisc);
        dest.writeString(rapaportRate);
        dest.writeString(targetDisc);
        dest.writeString(bidRap);
        dest.writeString(bidDisc);
        dest.writeString(bidPrice);
        dest.writeString(bidAmt);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this static CREATOR to rebuild instances, or arrays of them, from a Parcel. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<DiamondRowModel> CREATOR = new Creator<DiamondRowModel>() {
        @Override
        public DiamondRowModel createFromParcel(Parcel in) {
            return new DiamondRowModel(in);
        }

        @Override
        public DiamondRowModel[] newArray(int size) {
            return new DiamondRowModel[size];
        }
    };

    public String getImage() {
        return (shp.equals("RB")) ? "drawable://" + R.drawable.round :
                (shp.equals("PR")) ? "drawable://" + R.drawable.prin :
                        (shp.equals("PE")) ? "drawable://" + R.drawable.pear :
                                (shp.equals("MQ")) ? "drawable://" + R.drawable.marqui :
                                        (shp.equals("EM")) ? "drawable://" + R.drawable.emerald :
                                                (shp.equals("CU")) ? "drawable://" + R.drawable.cushio :
                                                        (shp.equals("OL")) ? "drawable://" + R.drawable.oval :
                                                                (shp.equals("RD")) ? "drawable://" + R.drawable.round :
                                                                        (shp.equals("HT")) ? "drawable://" + R.drawable.heartnew :
                                                                                (shp.equals("ASH")) ? "drawable://" + R.drawable.ascher : "drawable://" + R.drawable.round;
    }

    /**
     * This returns the same selection drawable string for every row.
     */
    public String getSelectionImage() {
        return "drawable://" + R.drawable.selection;
    }

    /**
     * Formats the bid discount for display. When the text contains a minus, the part after the
     * first minus is rounded and a minus and a percent sign are added around it, so -12.5 gives a
     * minus, the rounded 12.5 and a percent sign. If the rounded text is exactly 0.00, the result
     * is a dash padded with spaces. A null value gives an empty string.
     */
    public String getBidFormatedDisc() {
        return (bidDisc != null && bidDisc.contains("-")) ? ("-" + AppConstant.getRoundPercentage(Double.parseDouble((bidDisc.split("-"))[1])) + "%") : (bidDisc != null) ? (AppConstant.getRoundPercentage(Double.parseDouble(bidDisc))).equals("0.00") ? "  -  " : AppConstant.getRoundPercentage(Double.parseDouble(bidDisc)) + "%" : "";
    }

    /**
     * Uses the same rules as getBidFormatedDisc, applied to disc. Splitting -7 on the minus gives
     * an empty first part and 7 as the second, so index 1 holds the magnitude.
     */
    public String getFormatedDisc() {
        return (disc != null && disc.contains("-")) ? ("-" + AppConstant.getRoundPercentage(Double.parseDouble((disc.split("-"))[1])) + "%") : (disc != null) ? (AppConstant.getRoundPercentage(Double.parseDouble(disc))).equals("0.00") ? "  -  " : AppConstant.getRoundPercentage(Double.parseDouble(disc)) + "%" : "";
    }

    /**
     * Applies the same minus, zero and null handling to the old discount.
     */
    public String getFormatedOldDisc() {
        return (oldDisc != null && oldDisc.contains("-")) ? ("-" + AppConstant.getRoundPercentage(Double.parseDouble((oldDisc.split("-"))[1])) + "%") : (oldDisc != null) ? (AppConstant.getRoundPercentage(Double.parseDouble(oldDisc))).equals("0.00") ? "  -  " : AppConstant.getRoundPercentage(Double.parseDouble(oldDisc)) + "%" : "";
    }

    /**
     * Applies the same minus, zero and null handling to the target discount.
     */
    public String getFormatedTrgDisc() {
        return (targetDisc != null && targetDisc.contains("-")) ? ("-" + AppConstant.getRoundPercentage(Double.parseDouble((targetDisc.split("-"))[1])) + "%") : (targetDisc != null) ? (AppConstant.getRoundPercentage(Double.parseDouble(targetDisc))).equals("0.00") ? "  -  " : AppConstant.getRoundPercentage(Double.parseDouble(targetDisc)) + "%" : "";
    }

    /**
     * Returns an empty string when price is null or empty; otherwise the text is parsed and
     * rounded by AppConstant.getRoundPrice. The amount, bid and rap formatters below follow the
     * same guard.
     */
    public String getFormatedPrice() {
        return (price != null && price.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(price))) : "";
    }

    public String getFormatedAmount() {
        return (amt != null && amt.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(amt))) : "";
    }


    public String getBidFormatedPrice() {
        return (bidPrice != null && bidPrice.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(bidPrice))) : "";
    }

    public String getBidFormatedAmount() {
        return (bidAmt != null && bidAmt.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(bidAmt))) : "";
    }

    public String getBidFormatedRap() {
        return (bidRap != null && bidRap.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(bidRap))) : "";
    }

    public String getFormatedRapaport() {
        return (rap != null && rap.length() > 0) ? (AppConstant.getRoundPrice(Double.parseDouble(rap))) : "";
    }

    /**
     * Uses the same empty-string guard as getFormatedPrice but rounds with getRoundWithoutDecimal.
     */
    public String getFormatedWithoutDecimalPrice() {
        return (price != null && price.length() > 0) ? (AppConstant.getRoundWithoutDecimal(Double.parseDouble(price))) : "";
    }


    /**
     * Only the exact text 0.00 counts as zero here, so the result depends on the rounding helpers
     * producing that form. An empty return is what callers test to choose a dash.
     */
    private String checkIsZero(String value) {
        if (value.equals("0.00")) return "";
        else return value;
    }

    /**
     * Rebuilds the discount text exactly as getFormatedDisc does but without the percent sign,
     * then reports whether it is empty or 0.00. A null disc leaves discount empty, so the method
     * returns true.
     */
    public boolean isDiscZero() {
        String discount = "";
        // The minus sign is split off before parsing and put back as a prefix on the rounded
        // magnitude.
        if (disc != null && disc.contains("-")) {
            discount = ("-" + AppConstant.getRoundPercentage(Double.parseDouble((disc.split("-"))[1])));
        } else if (disc != null) {
            discount = AppConstant.getRoundPercentage(Double.parseDouble(disc));
        }

        // Any text other than 0.00 or empty means the discount is non-zero.
        if (checkIsZero(discount).length() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Rounds the value as a percentage. A result of 0.00 becomes a single dash; any other result
     * gets a percent sign. The table, angle and depth formatters below differ only in their source
     * field and suffix.
     */
    public String getFormatedTD() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(tD)));
        return data.length() > 0 ? data + "%" : "-";
    }

    public String getFormatedTbl() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(tbl)));
        return data.length() > 0 ? data + "%" : "-";
    }

    /**
     * The angle gets a degree sign, and zero shows as a dash.
     */
    public String getFormatedCA() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(cA)));
        return data.length() > 0 ? data + "°" : "-";
    }

    /**
     * This value is suffixed with mm rather than percent.
     */
    public String getFormatedCH() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(cH)));
        return data.length() > 0 ? data + "mm" : "-";
    }

    /**
     * This is the only measurement formatter that checks for null or empty first, returning a dash
     * in that case. Unlike the others, a non-zero value gets no suffix.
     */
    public String getFormatedLW() {
        String data = "-";
        if (lW != null && lW.length() > 0) {
            data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(lW)));
            data = data.length() > 0 ? data : "-";
        }
        return data;
    }

    /**
     * Angle value, shown with a degree sign or as a dash when zero.
     */
    public String getFormatedPA() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(pA)));
        return data.length() > 0 ? data + "°" : "-";
    }

    /**
     * Suffixed with mm, and zero shows as a dash.
     */
    public String getFormatedPD() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(pD)));
        return data.length() > 0 ? data + "mm" : "-";
    }

    /**
     * Reads girdlePer through its getter, rounds it as a percentage, and shows zero as a dash.
     */
    public String getFormatedGridelPer() {
        String data = checkIsZero(AppConstant.getRoundPercentage(Double.parseDouble(getGirdlePer())));
        return data.length() > 0 ? data + "%" : "-";
    }

    /**
     * Only null is checked here, so the text must otherwise be numeric for parseDouble. A null
     * value gives an empty string.
     */
    public String getFormatedOldPrice() {
        return (oldPrice != null) ? (AppConstant.getRoundPrice(Double.parseDouble(oldPrice))) : "";
    }

    /**
     * Appends cts to the raw text without parsing it, so 1.02 becomes 1.02 cts. A null value shows
     * as a dash.
     */
    public String getFormateCts() {
        return (cts != null) ? (cts + " cts") : "-";
    }

    //getter setter
    public void setRap(String rap) {
        this.rap = rap;
    }

    public String getRap() {
        return rap;
    }

    public void setStoneNo(String stoneNo) {
        this.stoneNo = stoneNo;
    }

    public String getStoneNo() {
        return stoneNo;
    }

    public void setCts(String cts) {
        this.cts = cts;
    }

    public String getCts() {
        return cts;
    }

    public void setArrow(String arrow) {
        this.arrow = arrow;
    }

    public String getArrow() {
        return arrow;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setClr(String clr) {
        this.clr = clr;
    }

    public String getClr() {
        return clr;
    }

    public void setGirdle(String girdle) {
        this.girdle = girdle;
    }

    public String getGirdle() {
        return girdle;
    }

    public void setKTS(String kTS) {
        this.kTS = kTS;
    }

    public String getKTS() {
        return kTS;
    }

    public void setLW(String lW) {
        this.lW = lW;
    }

    public String getLW() {
        return lW;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setGirdlePer(String girdlePer) {
        this.girdlePer = girdlePer;
    }

    public String getGirdlePer() {
        return girdlePer;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public String getDisc() {
        return disc;
    }

    public void setShp(String shp) {
        this.shp = shp;
    }

    public String getShp() {
        return shp;
    }

    public void setTbl(String tbl) {
        this.tbl = tbl;
    }

    public String getTbl() {
        return tbl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setLuster(String luster) {
        this.luster = luster;
    }

    public String getLuster() {
        return luster;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getLoc() {
        return loc;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getCut() {
        return cut;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }

    public String getSym() {
        return sym;
    }

    public void setHAndA(String hAndA) {
        this.hAndA = hAndA;
    }

    public String getHAndA() {
        return hAndA;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public void setPol(String pol) {
        this.pol = pol;
    }

    public String getPol() {
        return pol;
    }

    public void setRepNo(String repNo) {
        this.repNo = repNo;
    }

    public String getRepNo() {
        return repNo;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public String getHeart() {
        return heart;
    }

    public void setCulet(String culet) {
        this.culet = culet;
    }

    public String getCulet() {
        return culet;
    }

    public void setWIC(String wIC) {
        this.wIC = wIC;
    }

    public String getWIC() {
        return wIC;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMin() {
        return min;
    }

    public void setHgt(String hgt) {
        this.hgt = hgt;
    }

    public String getHgt() {
        return hgt;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setDaylight(String daylight) {
        this.daylight = daylight;
    }

    public String getDaylight() {
        return daylight;
    }

    public void setReportComment(String reportComment) {
        this.reportComment = reportComment;
    }

    public String getReportComment() {
        return reportComment;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMax() {
        return max;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertType() {
        return certType;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }

    public void setFlr(String flr) {
        this.flr = flr;
    }

    public String getFlr() {
        return flr;
    }

    public void setSclr(String sclr) {
        this.sclr = sclr;
    }

    public String getSclr() {
        return sclr;
    }

    public void setBIC(String bIC) {
        this.bIC = bIC;
    }

    public String getBIC() {
        return bIC;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getDimension() {
        return dimension;
    }

    public void setCA(String cA) {
        this.cA = cA;
    }

    public String getCA() {
        return cA;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getCol() {
        return col;
    }

    public void setCH(String cH) {
        this.cH = cH;
    }

    public String getCH() {
        return cH;
    }

    public void setPlotting(String plotting) {
        this.plotting = plotting;
    }

    public String getPlotting() {
        return plotting;
    }

    public void setColTinge(String colTinge) {
        this.colTinge = colTinge;
    }

    public String getColTinge() {
        return colTinge;
    }

    public void setScol(String scol) {
        this.scol = scol;
    }

    public String getScol() {
        return scol;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public String getLab() {
        return lab;
    }

    public void setBIS(String bIS) {
        this.bIS = bIS;
    }

    public String getBIS() {
        return bIS;
    }

    public void setTD(String tD) {
        this.tD = tD;
    }

    public String getTD() {
        return tD;
    }

    public void setPA(String pA) {
        this.pA = pA;
    }

    public String getPA() {
        return pA;
    }

    public void setPD(String pD) {
        this.pD = pD;
    }

    public String getPD() {
        return pD;
    }

    public void setLI(String lI) {
        this.lI = lI;
    }

    public String getLI() {
        return lI;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBidDate() {
        return bidDate;
    }

    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getAutoSrNo() {
        return autoSrNo;
    }

    /**
     * A non-zero value makes Room store the row under that key instead of generating a new one.
     */
    public void setAutoSrNo(int autoSrNo) {
        this.autoSrNo = autoSrNo;
    }

    /**
     * Matches bid status exactly and case-sensitively to one of three status drawables. Any other
     * value gives an empty string, meaning no image.
     */
    public String getStatusImage() {
        return bidStatus.equals("Pending") ? "drawable://" + R.drawable.pending : bidStatus.equals("Accepted") ? "drawable://" + R.drawable.accepted : bidStatus.equals("Rejected") ? "drawable://" + R.drawable.rejected : "";
    }

    /**
     * Matches status case-insensitively, so hold and HOLD give the same colour. Available, HOLD
     * and SOLD each map to their colour resource, and anything else maps to white. The colours are
     * resolved through the application instance, so it must already exist.
     */
    public int getColor() {
        return status.equalsIgnoreCase("Available") ? BaseAppClass.getInstance().getResources().getColor(R.color.available) : status.equalsIgnoreCase("HOLD") ? BaseAppClass.getInstance().getResources().getColor(R.color.hold) : status.equalsIgnoreCase("SOLD") ? BaseAppClass.getInstance().getResources().getColor(R.color.sold) : BaseAppClass.getInstance().getResources().getColor(R.color.white);
    }

    /**
     * Builds the card background from the shared rounded-border drawable, filled with the status
     * colour. A selected row gets a 3-pixel stroke in the action-bar colour; an unselected row
     * gets a zero-width stroke.
     */
    public GradientDrawable getBgColor() {
        GradientDrawable drawable = null;
        if (isSelected) {
            // mutate gives this drawable its own state. Setting the colour and stroke here
            // therefore does not alter other drawables loaded from the same resource, which would
            // otherwise recolour every row at once.
            drawable = (GradientDrawable) BaseAppClass.getInstance().getResources().getDrawable(R.drawable.border_round_corner_actionbar).mutate();
            drawable.setColor(getColor());
            drawable.setStroke(3, BaseAppClass.getInstance().getResources().getColor(R.color.actionbar));
        } else {
            drawable = (GradientDrawable) BaseAppClass.getInstance().getResources().getDrawable(R.drawable.border_round_corner_actionbar).mutate();
            drawable.setColor(getColor());
            // The zero-width stroke clears any border, so the unselected row shows only its fill
            // colour.
            drawable.setStroke(0, getColor());
        }
        return drawable;
    }

    /**
     * Converts bidDate from the response date pattern to the day, month, year, hour and AM/PM
     * pattern defined in DateUtils.
     */
    public String getForDate() {
        return DateUtils.converDateFormate(bidDate, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a);
    }

    /**
     * Uses the same conversion as getForDate but reads createdOnDate, the timestamp of the watch
     * entry.
     */
    public String getWatchForDate() {
        return DateUtils.converDateFormate(createdOnDate, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a);
    }

    /**
     * Returns the dash string when dimension is null or empty. A value equal to the diamension
     * string resource is shown unchanged; any other non-empty value, such as a URL, is replaced by
     * the link string. The daylight, video and plotting getters below follow the same three-way
     * choice.
     */
    public String getDimensionText() {
        return (getDimension() != null && getDimension().length() > 0) ? (getDimension().equals(BaseAppClass.getInstance().getString(R.string.diamension)) ? getDimension() : BaseAppClass.getInstance().getString(R.string.link)) : BaseAppClass.getInstance().getString(R.string.dash);
    }

    /**
     * Uses the same three-way choice as getDimensionText, compared against the daylight string
     * resource.
     */
    public String getDaylightText() {
        return (getDaylight() != null && getDaylight().length() > 0) ? (getDaylight().equals(BaseAppClass.getInstance().getString(R.string.daylight)) ? getDaylight() : BaseAppClass.getInstance().getString(R.string.link)) : BaseAppClass.getInstance().getString(R.string.dash);
    }

    /**
     * Uses the same three-way choice, compared against the video string resource.
     */
    public String getVideoText() {
        return (getVideo() != null && getVideo().length() > 0) ? (getVideo().equals(BaseAppClass.getInstance().getString(R.string.video)) ? getVideo() : BaseAppClass.getInstance().getString(R.string.link)) : BaseAppClass.getInstance().getString(R.string.dash);
    }

    /**
     * Uses the same three-way choice, compared against the plotting string resource.
     */
    public String getPlottingText() {
        return (getPlotting() != null && getPlotting().length() > 0) ? (getPlotting().equals(BaseAppClass.getInstance().getString(R.string.plotting)) ? getPlotting() : BaseAppClass.getInstance().getString(R.string.link)) : BaseAppClass.getInstance().getString(R.string.dash);
    }
}
