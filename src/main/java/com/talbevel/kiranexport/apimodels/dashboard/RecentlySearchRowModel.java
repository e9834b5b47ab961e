/*
 * Holds one recently-searched filter row from the dashboard reply and can be passed between
 * Android components as a Parcelable. Gson fills the string fields from JSON. writeToParcel and
 * the Parcel constructor copy the same eleven fields, and CREATOR lets Android rebuild instances
 * from a Parcel. getFormateDate gives a display date from the raw date string.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.kiranexport.util.DateUtils;
import com.google.gson.annotations.SerializedName;

public class RecentlySearchRowModel implements Parcelable {

	@SerializedName("SrNo")
	private String srNo;

	/**
	 * Android looks up this static CREATOR field to rebuild objects; createFromParcel delegates to
	 * the protected Parcel constructor.
	 */
	public static final Creator<RecentlySearchRowModel> CREATOR = new Creator<RecentlySearchRowModel>() {
		@Override
		public RecentlySearchRowModel createFromParcel(Parcel in) {
			return new RecentlySearchRowModel(in);
		}

		@Override
		public RecentlySearchRowModel[] newArray(int size) {
			return new RecentlySearchRowModel[size];
		}
	};

	@SerializedName("Clr")
	private String clr;

	@SerializedName("Shp")
	private String shp;

	/**
	 * These two fields use capitalised names, so their setters assign without this.
	 */
	@SerializedName("CtsBoxId")
	private String CtsBoxId;

	@SerializedName("CtsBox")
	private String CtsBox;

	public String getCtsBox() {
		return CtsBox;
	}

	public String getCtsBoxId() {
		return CtsBoxId;
	}

	public void setCtsBoxId(String ctsBoxId) {
		CtsBoxId = ctsBoxId;
	}

	public void setCtsBox(String ctsBox) {
		CtsBox = ctsBox;
	}

	@SerializedName("CtsTo")
	private String ctsTo;

	@SerializedName("Date")
	private String date;

	@SerializedName("Col")
	private String col;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("Cut")
	private String cut;

	@SerializedName("CtsFrom")
	private String ctsFrom;

	/**
	 * Reads must follow the exact order writeToParcel writes, col first and date last; adding a
	 * field means adding it at the same position in both.
	 */
	protected RecentlySearchRowModel(Parcel in) {
		col = in.readString();
		userName = in.readString();
		cut = in.readString();
		ctsFrom = in.readString();
		srNo = in.readString();
		clr = in.readString();
		shp = in.readString();
		CtsBoxId = in.readString();
		CtsBox = in.readString();
		ctsTo = in.readString();
		date = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(col);
		dest.writeString(userName);
		dest.writeString(cut);
		dest.writeString(ctsFrom);
		dest.writeString(srNo);
		dest.writeString(clr);
		dest.writeString(shp);
		dest.writeString(CtsBoxId);
		dest.writeString(CtsBox);
		dest.writeString(ctsTo);
		dest.writeString(date);
	}


	public void setCol(String col) {
		this.col = col;
	}

	public String getCol() {
		return col;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setCut(String cut) {
		this.cut = cut;
	}

	public String getCut() {
		return cut;
	}

	public void setCtsFrom(String ctsFrom) {
		this.ctsFrom = ctsFrom;
	}

	public String getCtsFrom() {
		return ctsFrom;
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

	public void setShp(String shp) {
		this.shp = shp;
	}

	public String getShp() {
		return shp;
	}


	public void setCtsTo(String ctsTo) {
		this.ctsTo = ctsTo;
	}

	public String getCtsTo() {
		return ctsTo;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	/**
	 * Returns an empty string when date is null, so callers can show it without a null check;
	 * otherwise converts from DateUtils.response_date_formate to DateUtils.DF_DDMMYY.
	 */
	public String getFormateDate() {
		if (date != null) {
			return DateUtils.converDateFormate(date, DateUtils.response_date_formate, DateUtils.DF_DDMMYY);
		} else {
			return "";
		}
	}
}
