/*
 * Read-only Gson model for one contact entry, mapping capitalized JSON keys such as Name, Email
 * and IsHeadOffice onto private fields. Gson leaves missing strings null, and a missing
 * IsHeadOffice reads as false.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.google.gson.annotations.SerializedName;

public class ContactsRowModel {

	@SerializedName("Name")
	private String name;

	@SerializedName("Address")
	private String address;

	@SerializedName("Email")
	private String email;

	@SerializedName("PhoneNumber")
	private String phoneNumber;

	@SerializedName("Fax")
	private String fax;

	@SerializedName("IsHeadOffice")
	private boolean isHeadOffice;

	public String getName(){
		return name;
	}

	public String getAddress(){
		return address;
	}

	public String getEmail(){
		return email;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public String getFax(){
		return fax;
	}

	public boolean isIsHeadOffice(){
		return isHeadOffice;
	}
}
