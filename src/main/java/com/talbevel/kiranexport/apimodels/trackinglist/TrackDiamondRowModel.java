/*
 * Holds one tracking-list stone row as a Gson-mapped bean, keeping every JSON attribute as a
 * String under the exact key in its @SerializedName. It implements Parcelable so a row can pass
 * between Android components: writeToParcel writes 63 strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Two derived getters
 * turn raw fields into display values: getImage picks a drawable URI from the shape code, and
 * getDiscount formats disc as a percentage. The isSelected flag lives only in memory and is never
 * parceled.
 */
package com.talbevel.kiranexport.apimodels.trackinglist;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class TrackDiamondRowModel implements Parcelable {

	/**
	 * Gson matches keys case-sensitively, so the mixed casing used here (StoneNo, arrow, HAndA,
	 * User_Name) must stay exactly as the server sends it. Renaming a Java field is harmless as
	 * long as its annotation is kept.
	 */
	@SerializedName("StoneNo")
	private String stoneNo;

	@SerializedName("Cts")
	private String cts;

	@SerializedName("arrow")
	private String arrow;

	/**
	 * Numeric-looking values such as RapaportRate, Cts, Price and Amt are held as raw text.
	 * Nothing in this class converts them, so callers parse and format them themselves.
	 */
	@SerializedName("RapaportRate")
	private String rapaportRate;

	@SerializedName("SrNo")
	private String srNo;

	@SerializedName("Clr")
	private String clr;

	@SerializedName("Girdle")
	private String girdle;

	@SerializedName("KTS")
	private String kTS;

	@SerializedName("LW")
	private String lW;

	@SerializedName("Remark")
	private String remark;

	@SerializedName("CompanyName")
	private String companyName;

	@SerializedName("GirdlePer")
	private String girdlePer;

	/**
	 * This is the only field the class ever parses: getDiscount converts it with
	 * Double.parseDouble, so it must hold number text or be null.
	 */
	@SerializedName("Disc")
	private String disc;

	/**
	 * getImage compares this code with String.equals, so it must be non-null before getImage is
	 * called, and the match is case-sensitive.
	 */
	@SerializedName("Shp")
	private String shp;

	@SerializedName("Look")
	private String look;

	@SerializedName("Tbl")
	private String tbl;

	@SerializedName("Status")
	private String status;

	@SerializedName("Luster")
	private String luster;

	@SerializedName("Loc")
	private String loc;

	@SerializedName("Cut")
	private String cut;

	@SerializedName("Sym")
	private String sym;

	@SerializedName("HAndA")
	private String hAndA;

	@SerializedName("Amt")
	private String amt;

	@SerializedName("Pol")
	private String pol;

	@SerializedName("TargetDisc")
	private String targetDisc;

	@SerializedName("RepNo")
	private String repNo;

	/**
	 * OldAmt, OldDisc, OldPrice and OldRapaportRate are separate strings beside Amt, Disc, Price
	 * and RapaportRate. No method here compares the old and current values or derives one from the
	 * other.
	 */
	@SerializedName("OldAmt")
	private String oldAmt;

	@SerializedName("heart")
	private String heart;

	@SerializedName("CreatedOnDate")
	private String createdOnDate;

	@SerializedName("Culet")
	private String culet;

	@SerializedName("WIC")
	private String wIC;

	@SerializedName("Min")
	private String min;

	@SerializedName("Hgt")
	private String hgt;

	@SerializedName("Price")
	private String price;

	@SerializedName("daylight")
	private String daylight;

	@SerializedName("WIN")
	private String wIN;

	@SerializedName("WatchTranId")
	private String watchTranId;

	@SerializedName("OldDisc")
	private String oldDisc;

	@SerializedName("Max")
	private String max;

	@SerializedName("certificate")
	private String certificate;

	@SerializedName("CertType")
	private String certType;

	@SerializedName("video")
	private String video;

	@SerializedName("Flr")
	private String flr;

	@SerializedName("LotId")
	private String lotId;

	@SerializedName("Sclr")
	private String sclr;

	@SerializedName("ExtraFacet")
	private String extraFacet;

	@SerializedName("OldPrice")
	private String oldPrice;

	@SerializedName("BIC")
	private String bIC;

	@SerializedName("dimension")
	private String dimension;

	@SerializedName("CA")
	private String cA;

	@SerializedName("Col")
	private String col;

	@SerializedName("User_Name")
	private String userName;

	@SerializedName("CH")
	private String cH;

	@SerializedName("Comments")
	private String comments;

	@SerializedName("plotting")
	private String plotting;

	@SerializedName("ColTinge")
	private String colTinge;

	@SerializedName("Scol")
	private String scol;

	@SerializedName("Lab")
	private String lab;

	@SerializedName("BIS")
	private String bIS;

	@SerializedName("PA")
	private String pA;

	@SerializedName("OldRapaportRate")
	private String oldRapaportRate;

	@SerializedName("PD")
	private String pD;

	@SerializedName("LI")
	private String lI;

	boolean isSelected;

	/**
	 * Rebuilds a row from a Parcel produced by writeToParcel. Parcel strings carry no names, so
	 * each readString must sit at the same position as its matching writeString. A null that was
	 * written for a field comes back as null.
	 */
	protected TrackDiamondRowModel(Parcel in) {
		// This is position 1 of 63. Adding a field means adding a read here and a write in
		// writeToParcel at the same index; otherwise every later field shifts into the wrong
		// variable.
		stoneNo = in.readString();
		cts = in.readString();
		arrow = in.readString();
		rapaportRate = in.readString();
		srNo = in.readString();
		clr = in.readString();
		girdle = in.readString();
		kTS = in.readString();
		lW = in.readString();
		remark = in.readString();
		companyName = in.readString();
		girdlePer = in.readString();
		disc = in.readString();
		shp = in.readString();
		look = in.readString();
		tbl = in.readString();
		status = in.readString();
		luster = in.readString();
		loc = in.readString();
		cut = in.readString();
		sym = in.readString();
		hAndA = in.readString();
		amt = in.readString();
		pol = in.readString();
		targetDisc = in.readString();
		repNo = in.readString();
		oldAmt = in.readString();
		heart = in.readString();
		createdOnDate = in.readString();
		culet = in.readString();
		wIC = in.readString();
		min = in.readString();
		hgt = in.readString();
		price = in.readString();
		daylight = in.readString();
		wIN = in.readString();
		watchTranId = in.readString();
		oldDisc = in.readString();
		max = in.readString();
		certificate = in.readString();
		certType = in.readString();
		video = in.readString();
		flr = in.readString();
		lotId = in.readString();
		sclr = in.readString();
		extraFacet = in.readString();
		oldPrice = in.readString();
		bIC = in.readString();
		dimension = in.readString();
		cA = in.readString();
		col = in.readString();
		userName = in.readString();
		cH = in.readString();
		comments = in.readString();
		plotting = in.readString();
		colTinge = in.readString();
		scol = in.readString();
		lab = in.readString();
		bIS = in.readString();
		pA = in.readString();
		oldRapaportRate = in.readString();
		pD = in.readString();
		// This read matches the final writeString(lI), so the constructor consumes exactly the 63
		// strings one row occupies and leaves the Parcel at whatever was written after it.
		lI = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field by name when unparceling, for example from
	 * a Bundle. Without it, a TrackDiamondRowModel cannot be read back.
	 */
	public static final Creator<TrackDiamondRowModel> CREATOR = new Creator<TrackDiamondRowModel>() {
		@Override
		public TrackDiamondRowModel createFromParcel(Parcel in) {
			// Delegates to the protected constructor so the read order is defined in one place.
			return new TrackDiamondRowModel(in);
		}

		@Override
		public TrackDiamondRowModel[] newArray(int size) {
			// Returns an array of nulls of the requested length, which the framework fills when it
			// unparcels arrays of rows.
			return new TrackDiamondRowModel[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns zero because the row holds only strings and no file descriptors, so the
		// CONTENTS_FILE_DESCRIPTOR bit is not needed.
		return 0;
	}

	/**
	 * flags is ignored: every field is written the same way whether or not
	 * PARCELABLE_WRITE_RETURN_VALUE is set.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing starts with stoneNo, the same first field the constructor reads. writeString
		// accepts null, so values missing from the JSON survive the round trip as null.
		dest.writeString(stoneNo);
		dest.writeString(cts);
		dest.writeString(arrow);
		dest.writeString(rapaportRate);
		dest.writeString(srNo);
		dest.writeString(clr);
		dest.writeString(girdle);
		dest.writeString(kTS);
		dest.writeString(lW);
		dest.writeString(remark);
		dest.writeString(companyName);
		dest.writeString(girdlePer);
		dest.writeString(disc);
		dest.writeString(shp);
		dest.writeString(look);
		dest.writeString(tbl);
		dest.writeString(status);
		dest.writeString(luster);
		dest.writeString(loc);
		dest.writeString(cut);
		dest.writeString(sym);
		dest.writeString(hAndA);
		dest.writeString(amt);
		dest.writeString(pol);
		dest.writeString(targetDisc);
		dest.writeString(repNo);
		dest.writeString(oldAmt);
		dest.writeString(heart);
		dest.writeString(createdOnDate);
		dest.writeString(culet);
		dest.writeString(wIC);
		dest.writeString(min);
		dest.writeString(hgt);
		dest.writeString(price);
		dest.writeString(daylight);
		dest.writeString(wIN);
		dest.writeString(watchTranId);
		dest.writeString(oldDisc);
		dest.writeString(max);
		dest.writeString(certificate);
		dest.writeString(certType);
		dest.writeString(video);
		dest.writeString(flr);
		dest.writeString(lotId);
		dest.writeString(sclr);
		dest.writeString(extraFacet);
		dest.writeString(oldPrice);
		dest.writeString(bIC);
		dest.writeString(dimension);
		dest.writeString(cA);
		dest.writeString(col);
		dest.writeString(userName);
		dest.writeString(cH);
		dest.writeString(comments);
		dest.writeString(plotting);
		dest.writeString(colTinge);
		dest.writeString(scol);
		dest.writeString(lab);
		dest.writeString(bIS);
		dest.writeString(pA);
		dest.writeString(oldRapaportRate);
		dest.writeString(pD);
		// This is the last write, paired with the constructor's last read of lI. isSelected is not
		// written after it.
		dest.writeString(lI);
	}

	/**
	 * The accessors below are plain field reads and writes with no checks. A setter accepts null
	 * or any text, which matters only for shp and disc, the two fields the derived getters
	 * interpret.
	 */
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

	public void setRapaportRate(String rapaportRate){
		this.rapaportRate = rapaportRate;
	}

	public String getRapaportRate(){
		return rapaportRate;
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

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setGirdlePer(String girdlePer){
		this.girdlePer = girdlePer;
	}

	public String getGirdlePer(){
		return girdlePer;
	}

	/**
	 * getDiscount later parses the value set here, so a non-numeric or empty string makes that
	 * call throw NumberFormatException.
	 */
	public void setDisc(String disc){
		this.disc = disc;
	}

	public String getDisc(){
		return disc;
	}

	/**
	 * Setting null here makes a later getImage call throw NullPointerException, because getImage
	 * calls shp.equals.
	 */
	public void setShp(String shp){
		this.shp = shp;
	}

	public String getShp(){
		return shp;
	}

	public void setLook(String look){
		this.look = look;
	}

	public String getLook(){
		return look;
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

	public void setTargetDisc(String targetDisc){
		this.targetDisc = targetDisc;
	}

	public String getTargetDisc(){
		return targetDisc;
	}

	public void setRepNo(String repNo){
		this.repNo = repNo;
	}

	public String getRepNo(){
		return repNo;
	}

	public void setOldAmt(String oldAmt){
		this.oldAmt = oldAmt;
	}

	public String getOldAmt(){
		return oldAmt;
	}

	public void setHeart(String heart){
		this.heart = heart;
	}

	public String getHeart(){
		return heart;
	}

	public void setCreatedOnDate(String createdOnDate){
		this.createdOnDate = createdOnDate;
	}

	public String getCreatedOnDate(){
		return createdOnDate;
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

	public void setWIN(String wIN){
		this.wIN = wIN;
	}

	public String getWIN(){
		return wIN;
	}

	public void setWatchTranId(String watchTranId){
		this.watchTranId = watchTranId;
	}

	public String getWatchTranId(){
		return watchTranId;
	}

	public void setOldDisc(String oldDisc){
		this.oldDisc = oldDisc;
	}

	public String getOldDisc(){
		return oldDisc;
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

	public void setExtraFacet(String extraFacet){
		this.extraFacet = extraFacet;
	}

	public String getExtraFacet(){
		return extraFacet;
	}

	public void setOldPrice(String oldPrice){
		this.oldPrice = oldPrice;
	}

	public String getOldPrice(){
		return oldPrice;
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

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setCH(String cH){
		this.cH = cH;
	}

	public String getCH(){
		return cH;
	}

	public void setComments(String comments){
		this.comments = comments;
	}

	public String getComments(){
		return comments;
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

	public void setPA(String pA){
		this.pA = pA;
	}

	public String getPA(){
		return pA;
	}

	public void setOldRapaportRate(String oldRapaportRate){
		this.oldRapaportRate = oldRapaportRate;
	}

	public String getOldRapaportRate(){
		return oldRapaportRate;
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

	// Maps the shape code to a drawable resource URI; unknown shapes fall back to round
	public String getImage(){
		// The ternary chain tests the codes in order and returns the first match. All ten codes
		// are distinct, so the order does not change the result. RB and any unmatched value,
		// including lower-case "rb", yield the same resource number.
		String str=shp.equals("RB") ? "2130837795" :
		shp.equals("PR") ? "2130837769" :
		shp.equals("PE") ? "2130837762" :
		shp.equals("MQ") ? "2130837735" :
		shp.equals("EM") ? "2130837682" :
		shp.equals("CU") ? "2130837655" :
		shp.equals("OL") ? "2130837757" :
		shp.equals("RD") ? "2130837790" :
		shp.equals("HT") ? "2130837690" :
		shp.equals("ASH") ? "2130837597" : "2130837795";
		return "drawable://" + str;
	}

	/**
	 * Reports the in-memory selection only; the value is lost when the row passes through a
	 * Parcel.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * writeToParcel does not store this value, so it must be set again after unparceling if the
	 * selection needs to carry over.
	 */
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	/**
	 * Returns an empty string when disc is null. Otherwise it parses disc, boxes it, passes it to
	 * AppConstant.getRoundPercentage and appends "%". For disc "-30.5", the text is whatever
	 * getRoundPercentage returns for -30.5, followed by "%".
	 */
	public String getDiscount(){
		return disc != null ? AppConstant.getRoundPercentage(Double.valueOf(Double.parseDouble(disc))) + "%" : "";
	}
}
