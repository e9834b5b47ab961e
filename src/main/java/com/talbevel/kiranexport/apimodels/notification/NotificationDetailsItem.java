/*
 * Gson model for one notification with a title and a message. The raw Date string has no getter
 * and is only exposed after DateUtils converts it from DateUtils.response_date_formate to
 * DateUtils.dd_mm_yyyy_hh_mm_a.
 */
package com.talbevel.kiranexport.apimodels.notification;

import com.talbevel.kiranexport.util.DateUtils;
import com.google.gson.annotations.SerializedName;

public class NotificationDetailsItem {

	@SerializedName("Title")
	private String title;

	@SerializedName("Message")
	private String message;

	@SerializedName("Date")
	private String date;

	public String getTitle(){
		return title;
	}

	public String getMessage(){
		return message;
	}

	/**
	 * The conversion runs again on every call, and the result is not stored.
	 */
	public String getFormatedDate(){
		return DateUtils.converDateFormate(date, DateUtils.response_date_formate, DateUtils.dd_mm_yyyy_hh_mm_a);
	}
}
