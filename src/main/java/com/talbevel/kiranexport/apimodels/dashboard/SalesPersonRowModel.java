/*
 * Holds one sales-person contact row from the dashboard reply: Gson maps each capitalised JSON key
 * to a string field, and the class only stores and returns those values without validation or
 * conversion.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.google.gson.annotations.SerializedName;

public class SalesPersonRowModel {

	/**
	 * Phone numbers are kept as strings, so leading zeros and a plus sign survive that a numeric
	 * type would drop.
	 */
	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("EmailId")
	private String emailId;

	@SerializedName("Designation")
	private String designation;

	@SerializedName("AccountManagerName")
	private String accountManagerName;

	/**
	 * GTalkId and SkypeId are plain identifiers; a missing key leaves the field null, so callers
	 * should check before using them.
	 */
	@SerializedName("GTalkId")
	private String gTalkId;

	@SerializedName("SrNo")
	private String srNo;

	@SerializedName("LandLineNo")
	private String landLineNo;

	@SerializedName("SkypeId")
	private String skypeId;

	@SerializedName("Location")
	private String location;

	/**
	 * WhatsUpMobileNo is a separate key from MobileNo, so the two numbers can differ and each
	 * stays null when absent.
	 */
	@SerializedName("WhatsUpMobileNo")
	private String whatsUpMobileNo;

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setEmailId(String emailId){
		this.emailId = emailId;
	}

	public String getEmailId(){
		return emailId;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setAccountManagerName(String accountManagerName){
		this.accountManagerName = accountManagerName;
	}

	public String getAccountManagerName(){
		return accountManagerName;
	}

	public void setGTalkId(String gTalkId){
		this.gTalkId = gTalkId;
	}

	public String getGTalkId(){
		return gTalkId;
	}

	public void setSrNo(String srNo){
		this.srNo = srNo;
	}

	public String getSrNo(){
		return srNo;
	}

	public void setLandLineNo(String landLineNo){
		this.landLineNo = landLineNo;
	}

	public String getLandLineNo(){
		return landLineNo;
	}

	public void setSkypeId(String skypeId){
		this.skypeId = skypeId;
	}

	public String getSkypeId(){
		return skypeId;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setWhatsUpMobileNo(String whatsUpMobileNo){
		this.whatsUpMobileNo = whatsUpMobileNo;
	}

	public String getWhatsUpMobileNo(){
		return whatsUpMobileNo;
	}
}
