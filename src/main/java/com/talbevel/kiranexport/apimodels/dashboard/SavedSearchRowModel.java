/*
 * Holds one saved search record from the server as a Gson-mapped object whose criteria are all
 * kept as raw Strings under the JSON keys given by SerializedName, plus a local isSelected flag.
 * The object can also be passed between Android components as a Parcelable: writeToParcel writes
 * every field in a fixed order, and the Parcel constructor reads them back in that same order,
 * ending with the flag as one byte. A few helpers derive values instead of storing them. Each
 * builds a fresh DiamondConstant to turn codes into list items or IDs, and getForDate reformats
 * the stored date string through DateUtils.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.viewmodel.diamond.DiamondConstant;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavedSearchRowModel implements Parcelable {
    /**
     * Android finds this public static CREATOR field by reflection when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array of the given size with every slot null.
     */
    public static final Creator<SavedSearchRowModel> CREATOR = new Creator<SavedSearchRowModel>() {
        @Override
        public SavedSearchRowModel createFromParcel(Parcel in) {
            return new SavedSearchRowModel(in);
        }

        @Override
        public SavedSearchRowModel[] newArray(int size) {
            return new SavedSearchRowModel[size];
        }
    };
    /**
     * isSelected is the only non-String field and the only one with no SerializedName key. It
     * travels through the Parcel as a single trailing byte.
     */
    private boolean isSelected;
    @SerializedName("Date")
    private String date;
    @SerializedName("SearchName")
    private String searchName;
    @SerializedName("SrNo")
    private String srNo;
    @SerializedName("Clr")
    private String clr;
    @SerializedName("CertType")
    private String certType;
    @SerializedName("CtsBoxId")
    private String CtsBoxId;
    /**
     * maxFrom and the other From/To fields are stored exactly as received. Nothing in this class
     * parses them, compares a From value with its To value, or rejects an empty string.
     */
    @SerializedName("MaxFrom")
    private String maxFrom;
    @SerializedName("Flr")
    private String flr;
    @SerializedName("SearchId")
    private String searchId;
    @SerializedName("DiscTo")
    private String discTo;
    @SerializedName("GirdleFrom")
    private String girdleFrom;
    @SerializedName("GirdleTo")
    private String girdleTo;
    @SerializedName("Shp")
    private String shp;
    /**
     * bIC is reachable through two accessor pairs, getbIC/setbIC and getBIC/setBIC, and both pairs
     * read and write this one field. hAndA and bIS follow the same pattern.
     */
    @SerializedName("BIC")
    private String bIC;
    @SerializedName("Status")
    private String status;
    @SerializedName("Luster")
    private String luster;
    @SerializedName("MinFrom")
    private String minFrom;
    @SerializedName("Col")
    private String col;
    @SerializedName("Loc")
    private String loc;
    @SerializedName("Cut")
    private String cut;
    @SerializedName("MinTo")
    private String minTo;
    @SerializedName("CtsFrom")
    private String ctsFrom;
    @SerializedName("Sym")
    private String sym;
    @SerializedName("HAndA")
    private String hAndA;
    @SerializedName("ColTinge")
    private String colTinge;
    @SerializedName("Lab")
    private String lab;
    @SerializedName("Pol")
    private String pol;
    @SerializedName("BIS")
    private String bIS;
    @SerializedName("DiscFrom")
    private String discFrom;
    @SerializedName("MaxTo")
    private String maxTo;
    @SerializedName("HgtFrom")
    private String hgtFrom;
    @SerializedName("HgtTo")
    private String hgtTo;
    @SerializedName("CtsTo")
    private String ctsTo;


    @SerializedName("TableTo")
    private String tableTo;
    @SerializedName("CrownFrom")
    private String crownFrom;
    @SerializedName("PavillionTo")
    private String pavillionTo;
    @SerializedName("LwRatioFrom")
    private String lwRatioFrom;
    @SerializedName("LwRatioTo")
    private String lwRatioTo;
    @SerializedName("CrownTo")
    private String crownTo;
    @SerializedName("TableFrom")
    private String tableFrom;
    @SerializedName("PavillionFrom")
    private String pavillionFrom;

    /**
     * These four date fields are kept as unformatted Strings. Only the date field gets a
     * formatting helper (getForDate), so callers of these getters receive the server text as is.
     */
    @SerializedName("InwardFromDate")
    private String InwardFromDate;

    @SerializedName("InwardToDate")
    private String InwardToDate;
    @SerializedName("CertificateFromDate")
    private String CertificateFromDate;

    @SerializedName("CertificateToDate")
    private String CertificateToDate;

    /**
     * The fields must be read in exactly the order writeToParcel writes them, and that order
     * differs from declaration order: searchName comes first, then date, even though date is
     * declared first. If a field is added or moved on one side only, every later read takes the
     * wrong value. For example, dropping the read of date would put the date string into srNo and
     * shift everything after it by one.
     */
    protected SavedSearchRowModel(Parcel in) {
        searchName = in.readString();
        date = in.readString();
        srNo = in.readString();
        clr = in.readString();
        certType = in.readString();
        CtsBoxId = in.readString();
        maxFrom = in.readString();
        flr = in.readString();
        searchId = in.readString();
        discTo = in.readString();
        girdleFrom = in.readString();
        girdleTo = in.readString();
        shp = in.readString();
        bIC = in.readString();
        status = in.readString();
        luster = in.readString();
        minFrom = in.readString();
        col = in.readString();
        loc = in.readString();
        cut = in.readString();
        minTo = in.readString();
        ctsFrom = in.readString();
        sym = in.readString();
        hAndA = in.readString();
        colTinge = in.readString();
        lab = in.readString();
        pol = in.readString();
        bIS = in.readString();
        discFrom = in.readString();
        maxTo = in.readString();
        hgtFrom = in.readString();
        hgtTo = in.readString();
        ctsTo = in.readString();
        tableTo = in.readString();
        crownFrom = in.readString();
        pavillionTo = in.readString();
        lwRatioFrom = in.readString();
        lwRatioTo = in.readString();
        crownTo = in.readString();
        tableFrom = in.readString();
        pavillionFrom = in.readString();
        // The four date strings come after pavillionFrom and before the flag, matching their
        // position in writeToParcel.
        InwardFromDate = in.readString();
        InwardToDate = in.readString();
        CertificateFromDate = in.readString();
        CertificateToDate = in.readString();
        // The flag was written as 1 or 0, so any non-zero byte becomes true. It has to stay the
        // last read because it is the last value written.
        isSelected = in.readByte() != 0;
    }

    /**
     * Writes 45 Strings followed by one byte, in the order the Parcel constructor expects.
     * Parcel.writeString accepts null and readString returns it as null, so fields the server left
     * out survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchName);
        dest.writeString(date);
        dest.writeString(srNo);
        dest.writeString(clr);
        dest.writeString(certType);
        dest.writeString(CtsBoxId);
        dest.writeString(maxFrom);
        dest.writeString(flr);
        dest.writeString(searchId);
        dest.writeString(discTo);
        dest.writeString(girdleFrom);
        dest.writeString(girdleTo);
        dest.writeString(shp);
        dest.writeString(bIC);
        dest.writeString(status);
        dest.writeString(luster);
        dest.writeString(minFrom);
        dest.writeString(col);
        dest.writeString(loc);
        dest.writeString(cut);
        dest.writeString(minTo);
        dest.writeString(ctsFrom);
        dest.writeString(sym);
        dest.writeString(hAndA);
        dest.writeString(colTinge);
        dest.writeString(lab);
        dest.writeString(pol);
        dest.writeString(bIS);
        dest.writeString(discFrom);
        dest.writeString(maxTo);
        dest.writeString(hgtFrom);
        dest.writeString(hgtTo);
        dest.writeString(ctsTo);
        dest.writeString(tableTo);
        dest.writeString(crownFrom);
        dest.writeString(pavillionTo);
        dest.writeString(lwRatioFrom);
        dest.writeString(lwRatioTo);
        dest.writeString(crownTo);
        dest.writeString(tableFrom);
        dest.writeString(pavillionFrom);
        dest.writeString(InwardFromDate);
        dest.writeString(InwardToDate);
        dest.writeString(CertificateFromDate);
        dest.writeString(CertificateToDate);
        // The flag is stored as a byte because this code writes no boolean directly: true becomes
        // 1 and false becomes 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Returns 0 because the Parcel holds only Strings and a byte, with no file descriptors that
     * would need a flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field name starts with an upper-case letter, unlike most fields here. The accessors
     * still use the standard getCtsBoxId/setCtsBoxId form, and the JSON key is CtsBoxId.
     */
    public String getCtsBoxId() {
        return CtsBoxId;
    }

    public void setCtsBoxId(String ctsBoxId) {
        CtsBoxId = ctsBoxId;
    }

    public String getInwardFromDate() {
        return InwardFromDate;
    }

    public void setInwardFromDate(String inwardFromDate) {
        InwardFromDate = inwardFromDate;
    }

    public String getInwardToDate() {
        return InwardToDate;
    }

    public void setInwardToDate(String inwardToDate) {
        InwardToDate = inwardToDate;
    }

    public String getCertificateFromDate() {
        return CertificateFromDate;
    }

    public void setCertificateFromDate(String certificateFromDate) {
        CertificateFromDate = certificateFromDate;
    }

    public String getCertificateToDate() {
        return CertificateToDate;
    }

    public void setCertificateToDate(String certificateToDate) {
        CertificateToDate = certificateToDate;
    }

    /**
     * This getter returns the same field as getBIC below, so a value set through either setter is
     * seen through both getters.
     */
    public String getbIC() {
        return bIC;
    }

    public void setbIC(String bIC) {
        this.bIC = bIC;
    }

    public String gethAndA() {
        return hAndA;
    }

    public void sethAndA(String hAndA) {
        this.hAndA = hAndA;
    }

    public String getbIS() {
        return bIS;
    }

    public void setbIS(String bIS) {
        this.bIS = bIS;
    }

    public String getTableTo() {
        return tableTo;
    }

    public void setTableTo(String tableTo) {
        this.tableTo = tableTo;
    }

    public String getCrownFrom() {
        return crownFrom;
    }

    public void setCrownFrom(String crownFrom) {
        this.crownFrom = crownFrom;
    }

    public String getPavillionTo() {
        return pavillionTo;
    }

    public void setPavillionTo(String pavillionTo) {
        this.pavillionTo = pavillionTo;
    }

    public String getLwRatioFrom() {
        return lwRatioFrom;
    }

    public void setLwRatioFrom(String lwRatioFrom) {
        this.lwRatioFrom = lwRatioFrom;
    }

    public String getLwRatioTo() {
        return lwRatioTo;
    }

    public void setLwRatioTo(String lwRatioTo) {
        this.lwRatioTo = lwRatioTo;
    }

    public String getCrownTo() {
        return crownTo;
    }

    public void setCrownTo(String crownTo) {
        this.crownTo = crownTo;
    }

    public String getTableFrom() {
        return tableFrom;
    }

    public void setTableFrom(String tableFrom) {
        this.tableFrom = tableFrom;
    }

    public String getPavillionFrom() {
        return pavillionFrom;
    }

    public void setPavillionFrom(String pavillionFrom) {
        this.pavillionFrom = pavillionFrom;
    }

    /**
     * isSelected is false on a new object unless a setter or the Parcel sets it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The shape list is rebuilt on every call from the current shp string, using a newly
     * constructed DiamondConstant, and nothing is cached. Changing shp through setShp therefore
     * changes the next result, and what a null or empty shp yields is decided by
     * DiamondConstant.getShapeList.
     */
    public ArrayList<SearchItemModel> getShapeList() {
        DiamondConstant diamondConstant = new DiamondConstant();
        return diamondConstant.getShapeList(shp);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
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

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertType() {
        return certType;
    }

    public void setMaxFrom(String maxFrom) {
        this.maxFrom = maxFrom;
    }

    public String getMaxFrom() {
        return maxFrom;
    }

    public void setFlr(String flr) {
        this.flr = flr;
    }

    public String getFlr() {
        return flr;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setDiscTo(String discTo) {
        this.discTo = discTo;
    }

    public String getDiscTo() {
        return discTo;
    }

    public void setGirdleFrom(String girdleFrom) {
        this.girdleFrom = girdleFrom;
    }

    public String getGirdleFrom() {
        return girdleFrom;
    }

    public void setGirdleTo(String girdleTo) {
        this.girdleTo = girdleTo;
    }

    public String getGirdleTo() {
        return girdleTo;
    }

    public void setShp(String shp) {
        this.shp = shp;
    }

    public String getShp() {
        return shp;
    }

    public void setBIC(String bIC) {
        this.bIC = bIC;
    }

    public String getBIC() {
        return bIC;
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

    public void setMinFrom(String minFrom) {
        this.minFrom = minFrom;
    }

    public String getMinFrom() {
        return minFrom;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getCol() {
        return col;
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

    public void setMinTo(String minTo) {
        this.minTo = minTo;
    }

    public String getMinTo() {
        return minTo;
    }

    public void setCtsFrom(String ctsFrom) {
        this.ctsFrom = ctsFrom;
    }

    public String getCtsFrom() {
        return ctsFrom;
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

    public void setColTinge(String colTinge) {
        this.colTinge = colTinge;
    }

    public String getColTinge() {
        return colTinge;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public String getLab() {
        return lab;
    }

    public void setPol(String pol) {
        this.pol = pol;
    }

    public String getPol() {
        return pol;
    }

    public void setBIS(String bIS) {
        this.bIS = bIS;
    }

    public String getBIS() {
        return bIS;
    }

    public void setDiscFrom(String discFrom) {
        this.discFrom = discFrom;
    }

    public String getDiscFrom() {
        return discFrom;
    }

    public void setMaxTo(String maxTo) {
        this.maxTo = maxTo;
    }

    public String getMaxTo() {
        return maxTo;
    }

    public void setHgtFrom(String hgtFrom) {
        this.hgtFrom = hgtFrom;
    }

    public String getHgtFrom() {
        return hgtFrom;
    }

    public void setHgtTo(String hgtTo) {
        this.hgtTo = hgtTo;
    }

    public String getHgtTo() {
        return hgtTo;
    }

    public void setCtsTo(String ctsTo) {
        this.ctsTo = ctsTo;
    }

    public String getCtsTo() {
        return ctsTo;
    }

    /**
     * The date is converted from the pattern in DateUtils.response_date_formate to the one in
     * DateUtils.dd_mm_yyyy_hh_mm_a on each call. The stored date field itself is never changed,
     * and the result for a null or non-matching string depends on converDateFormate.
     */
    public String getForDate() {
        return DateUtils.converDateFormate(date, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a);
    }

    /**
     * The result depends only on the argument, not on any field of this row, so any row gives the
     * same answer for the same input. A new DiamondConstant is created per call.
     */
    public String getCpsId(String cps) {
        DiamondConstant diamondConstant = new DiamondConstant();
        return diamondConstant.getCpsID(cps);
    }

    /**
     * The parameter is named cps, but it is passed to getColorID. As with getCpsId, no field of
     * this row is used.
     */
    public String getColorId(String cps) {
        DiamondConstant diamondConstant = new DiamondConstant();
        return diamondConstant.getColorID(cps);
    }

    /**
     * The argument is looked up through getClarityID on a fresh DiamondConstant, and the row's own
     * clr value is not consulted unless the caller passes it in.
     */
    public String getClarityId(String cps) {
        DiamondConstant diamondConstant = new DiamondConstant();
        return diamondConstant.getClarityID(cps);
    }
}
