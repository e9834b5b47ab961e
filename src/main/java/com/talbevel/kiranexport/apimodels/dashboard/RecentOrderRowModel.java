/*
 * Holds one recent-order row from the dashboard reply and adds getFor methods that turn its raw
 * strings into display text, rounding numbers through AppConstant and reformatting the date
 * through DateUtils.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.DateUtils;
import com.google.gson.annotations.SerializedName;

public class RecentOrderRowModel{

	@SerializedName("SrNo")
	private String srNo;

	@SerializedName("ReceiveId")
	private String receiveId;

	/**
	 * Numeric values such as pcs, amt, cts and price are kept as raw strings; only the getFor
	 * methods parse them.
	 */
	@SerializedName("Pcs")
	private String pcs;

	@SerializedName("Amt")
	private String amt;

	@SerializedName("Cts")
	private String cts;

	@SerializedName("CompanyName")
	private String companyName;


	@SerializedName("Date")
	private String date;

	@SerializedName("OrderNo")
	private String orderNo;

	@SerializedName("Price")
	private String price;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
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

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setSrNo(String srNo){
		this.srNo = srNo;
	}

	public String getSrNo(){
		return srNo;
	}

	public void setAmt(String amt){
		this.amt = amt;
	}

	public String getAmt(){
		return amt;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setReceiveId(String receiveId){
		this.receiveId = receiveId;
	}

	public String getReceiveId(){
		return receiveId;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	/**
	 * Double.parseDouble throws NullPointerException when cts is null and NumberFormatException
	 * when it is not a number, so call this only on rows with a numeric Cts.
	 */
	public String getForCarat() {
		return AppConstant.getRoundPercentage(Double.parseDouble(cts));
	}

	/**
	 * amt and price go through the same parse, so the same null and non-numeric cases throw here
	 * and in getForPrice.
	 */
	public String getForAmount() {
		return AppConstant.getRoundPrice(Double.parseDouble(amt));
	}

	public String getForPrice() {
		return AppConstant.getRoundPrice(Double.parseDouble(price));
	}

	/**
	 * Reformats date from DateUtils.response_date_formate to DateUtils.dd_mm_yyyy_hh_mm_a; unlike
	 * RecentlySearchRowModel.getFormateDate it does not check date for null first.
	 */
	public String getForDate() {
		return DateUtils.converDateFormate(date, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a);
	}



}
