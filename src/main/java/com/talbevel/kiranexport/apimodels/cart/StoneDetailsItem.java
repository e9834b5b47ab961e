/*
 * Represents one stone row as parsed by Gson from JSON keys such as Cts, Shp and BidStatus, all
 * kept as Strings, together with a selection flag used by data binding. It extends BaseObservable
 * so layouts can observe it. setSelected calls notifyChange, which tells bound views that every
 * property may have changed, while the plain setters for the parsed fields send no notification.
 * Two derived getters turn the Shp code and the bid status into drawable URI strings for the row's
 * images. Each reads its field at call time, so they reflect later setShp or setBidStatus calls.
 */
package com.talbevel.kiranexport.apimodels.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class StoneDetailsItem extends BaseObservable {

    @SerializedName("Hgt")
    private String hgt;

    /**
     * Cts and other numeric-looking values such as Amt, Price and Disc arrive as text. Parse them
     * before summing or comparing, since as Strings "10.5" sorts before "9.0".
     */
    @SerializedName("Cts")
    private String cts;

    @SerializedName("plotting")
    private String plotting;

    @SerializedName("CA")
    private String cA;

    @SerializedName("SrNo")
    private String srNo;

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("Clr")
    private String clr;

    @SerializedName("Amt")
    private String amt;

    @SerializedName("BIC")
    private String bIC;

    @SerializedName("GirdlePer")
    private String girdlePer;

    @SerializedName("Status")
    private String status;

    @SerializedName("Lab")
    private String lab;

    @SerializedName("Pol")
    private String pol;

    @SerializedName("HAndA")
    private String hAndA;

    @SerializedName("Col")
    private String col;

    @SerializedName("CH")
    private String cH;

    /**
     * BidDate is kept as the raw string from the server; no parsing or time-zone handling is done
     * here.
     */
    @SerializedName("BidDate")
    private String bidDate;

    @SerializedName("Culet")
    private String culet;

    @SerializedName("KTS")
    private String kTS;

    @SerializedName("LI")
    private String lI;

    @SerializedName("LotId")
    private String lotId;

    /**
     * BidStatus feeds getStatusImage, which matches it against exact, case-sensitive words.
     */
    @SerializedName("BidStatus")
    private String bidStatus;

    @SerializedName("PD")
    private String pD;

    @SerializedName("RepNo")
    private String repNo;

    @SerializedName("PA")
    private String pA;

    @SerializedName("Cut")
    private String cut;

    @SerializedName("Loc")
    private String loc;

    @SerializedName("CertType")
    private String certType;

    /**
     * StoneNo, SrNo and LotId are three separate keys; nothing here derives one from another.
     */
    @SerializedName("StoneNo")
    private String stoneNo;

    @SerializedName("ColTinge")
    private String colTinge;

    @SerializedName("daylight")
    private String daylight;

    @SerializedName("Min")
    private String min;

    @SerializedName("LW")
    private String lW;

    @SerializedName("Sym")
    private String sym;

    @SerializedName("Sclr")
    private String sclr;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("TD")
    private String tD;

    @SerializedName("ReportComment")
    private String reportComment;

    @SerializedName("WIC")
    private String wIC;

    @SerializedName("heart")
    private String heart;

    @SerializedName("Luster")
    private String luster;

    @SerializedName("BIS")
    private String bIS;

    @SerializedName("Scol")
    private String scol;

    @SerializedName("Flr")
    private String flr;

    @SerializedName("arrow")
    private String arrow;

    @SerializedName("Disc")
    private String disc;

    @SerializedName("dimension")
    private String dimension;

    @SerializedName("Max")
    private String max;

    /**
     * Lower-case keys such as video, certificate, plotting, daylight, heart, arrow and dimension
     * must match the JSON key's case exactly, since Gson's name lookup is case-sensitive.
     */
    @SerializedName("video")
    private String video;

    @SerializedName("Price")
    private String price;

    @SerializedName("Rap")
    private String rap;

    @SerializedName("certificate")
    private String certificate;

    @SerializedName("Girdle")
    private String girdle;

    /**
     * Shp holds the code that getImage maps to a drawable string. It is compared with equals, so
     * case and surrounding spaces must match exactly.
     */
    @SerializedName("Shp")
    private String shp;

    @SerializedName("Tbl")
    private String tbl;


    /**
     * Every setter from here on only assigns; none validates, trims or converts, so whatever text
     * arrives is what the getters return.
     */
    public void setRap(String rap){
        this.rap = rap;
    }

    public String getRap(){
        return rap;
    }

    public void setStoneNo(String stoneNo){
        this.stoneNo = stoneNo;
    }

    public String getStoneNo(){
        return stoneNo;
    }

    public void setCts(String cts){
        this.cts = cts;
    }

    public String getCts(){
        return cts;
    }

    public void setArrow(String arrow){
        this.arrow = arrow;
    }

    public String getArrow(){
        return arrow;
    }

    public void setSrNo(String srNo){
        this.srNo = srNo;
    }

    public String getSrNo(){
        return srNo;
    }

    public void setClr(String clr){
        this.clr = clr;
    }

    public String getClr(){
        return clr;
    }

    public void setGirdle(String girdle){
        this.girdle = girdle;
    }

    public String getGirdle(){
        return girdle;
    }

    public void setKTS(String kTS){
        this.kTS = kTS;
    }

    public String getKTS(){
        return kTS;
    }

    public void setLW(String lW){
        this.lW = lW;
    }

    public String getLW(){
        return lW;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return remark;
    }

    public void setGirdlePer(String girdlePer){
        this.girdlePer = girdlePer;
    }

    public String getGirdlePer(){
        return girdlePer;
    }

    public void setDisc(String disc){
        this.disc = disc;
    }

    public String getDisc(){
        return disc;
    }

    public void setShp(String shp){
        this.shp = shp;
    }

    public String getShp(){
        return shp;
    }

    public void setTbl(String tbl){
        this.tbl = tbl;
    }

    public String getTbl(){
        return tbl;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    public void setLuster(String luster){
        this.luster = luster;
    }

    public String getLuster(){
        return luster;
    }

    public void setLoc(String loc){
        this.loc = loc;
    }

    public String getLoc(){
        return loc;
    }

    public void setCut(String cut){
        this.cut = cut;
    }

    public String getCut(){
        return cut;
    }

    public void setSym(String sym){
        this.sym = sym;
    }

    public String getSym(){
        return sym;
    }

    public void setHAndA(String hAndA){
        this.hAndA = hAndA;
    }

    public String getHAndA(){
        return hAndA;
    }

    public void setAmt(String amt){
        this.amt = amt;
    }

    public String getAmt(){
        return amt;
    }

    public void setPol(String pol){
        this.pol = pol;
    }

    public String getPol(){
        return pol;
    }

    public void setRepNo(String repNo){
        this.repNo = repNo;
    }

    public String getRepNo(){
        return repNo;
    }

    public void setHeart(String heart){
        this.heart = heart;
    }

    public String getHeart(){
        return heart;
    }

    public void setCulet(String culet){
        this.culet = culet;
    }

    public String getCulet(){
        return culet;
    }

    public void setWIC(String wIC){
        this.wIC = wIC;
    }

    public String getWIC(){
        return wIC;
    }

    public void setMin(String min){
        this.min = min;
    }

    public String getMin(){
        return min;
    }

    public void setHgt(String hgt){
        this.hgt = hgt;
    }

    public String getHgt(){
        return hgt;
    }

    public void setPrice(String price){
        this.price = price;
    }

    public String getPrice(){
        return price;
    }

    public void setDaylight(String daylight){
        this.daylight = daylight;
    }

    public String getDaylight(){
        return daylight;
    }

    public void setReportComment(String reportComment){
        this.reportComment = reportComment;
    }

    public String getReportComment(){
        return reportComment;
    }

    public void setMax(String max){
        this.max = max;
    }

    public String getMax(){
        return max;
    }

    public void setCertificate(String certificate){
        this.certificate = certificate;
    }

    public String getCertificate(){
        return certificate;
    }

    public void setCertType(String certType){
        this.certType = certType;
    }

    public String getCertType(){
        return certType;
    }

    public void setVideo(String video){
        this.video = video;
    }

    public String getVideo(){
        return video;
    }

    public void setFlr(String flr){
        this.flr = flr;
    }

    public String getFlr(){
        return flr;
    }

    public void setLotId(String lotId){
        this.lotId = lotId;
    }

    public String getLotId(){
        return lotId;
    }

    public void setSclr(String sclr){
        this.sclr = sclr;
    }

    public String getSclr(){
        return sclr;
    }

    public void setBIC(String bIC){
        this.bIC = bIC;
    }

    public String getBIC(){
        return bIC;
    }

    public void setDimension(String dimension){
        this.dimension = dimension;
    }

    public String getDimension(){
        return dimension;
    }

    public void setCA(String cA){
        this.cA = cA;
    }

    public String getCA(){
        return cA;
    }

    public void setCol(String col){
        this.col = col;
    }

    public String getCol(){
        return col;
    }

    public void setCH(String cH){
        this.cH = cH;
    }

    public String getCH(){
        return cH;
    }

    public void setPlotting(String plotting){
        this.plotting = plotting;
    }

    public String getPlotting(){
        return plotting;
    }

    public void setColTinge(String colTinge){
        this.colTinge = colTinge;
    }

    public String getColTinge(){
        return colTinge;
    }

    public void setScol(String scol){
        this.scol = scol;
    }

    public String getScol(){
        return scol;
    }

    public void setLab(String lab){
        this.lab = lab;
    }

    public String getLab(){
        return lab;
    }

    public void setBIS(String bIS){
        this.bIS = bIS;
    }

    public String getBIS(){
        return bIS;
    }

    public void setTD(String tD){
        this.tD = tD;
    }

    public String getTD(){
        return tD;
    }

    public void setPA(String pA){
        this.pA = pA;
    }

    public String getPA(){
        return pA;
    }

    public void setPD(String pD){
        this.pD = pD;
    }

    public String getPD(){
        return pD;
    }

    public void setLI(String lI){
        this.lI = lI;
    }

    public String getLI(){
        return lI;
    }

    /**
     * This field is not annotated, but Gson still maps non-transient fields by their own name, so
     * a JSON key isSelected would set it. Otherwise the initialiser leaves it false for each new
     * row.
     */
    private boolean isSelected = false;

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange marks all properties as changed, so any bound view of this row re-reads every
     * getter, not only isSelected. Calling it with an unchanged value still triggers that refresh.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    /**
     * These three accessors sit apart from the others but behave the same: plain reads and writes
     * with no notifyChange. A bound view won't redraw on setBidStatus alone, even though
     * getStatusImage depends on it.
     */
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

    /**
     * Chains exact equals checks on shp in a fixed order and returns the first matching drawable
     * string. The "RB".equals(shp) form is null-safe, so a null shp simply falls through. Example:
     * shp "PE" fails RB and PR, matches PE and returns the third string. A shp of "pe" or null
     * matches nothing and gets the final default, which is the same string as RB.
     */
    public String getImage() {
        return ("RB".equals(shp)) ? "drawable://2130837795" : ("PR".equals(shp)) ? "drawable://2130837769" : ("PE".equals(shp)) ? "drawable://2130837762" : ("MQ".equals(shp)) ? "drawable://2130837735" : ("EM".equals(shp)) ? "drawable://2130837682" : ("CU".equals(shp)) ? "drawable://2130837655" : ("OL".equals(shp)) ? "drawable://2130837757" : ("RD".equals(shp)) ? "drawable://2130837790" : ("HT".equals(shp)) ? "drawable://2130837690" : "drawable://2130837795";
    }

    /**
     * Follows the same pattern for bidStatus with three exact, case-sensitive values. Anything
     * else, including null, "pending" or " Pending", returns an empty string, which callers must
     * treat as no image.
     */
    public String getStatusImage() {
        return ("Pending".equals(bidStatus)) ? "drawable://2130837609" : ("Accepted".equals(bidStatus)) ? "drawable://2130837604" : ("Rejected".equals(bidStatus)) ? "drawable://2130837610" : "";
    }
}
