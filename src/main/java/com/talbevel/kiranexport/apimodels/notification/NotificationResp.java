/*
 * Maps a paged notification response. Gson fills the inherited base fields and the nested Data
 * object from the "data" key. Data holds the paging values and the list found under
 * "NotificationDetails". The accessors only read and write fields and never check or convert them.
 */
package com.talbevel.kiranexport.apimodels.notification;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResp extends BaseResponseModel {

	@SerializedName("data")
	private Data data;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public static class Data {

		/**
		 * limit, page and totalCount are Strings, so callers must parse them before any paging
		 * arithmetic. Each one stays null when its key is absent.
		 */
		@SerializedName("limit")
		private String limit;

		@SerializedName("page")
		private String page;

		@SerializedName("totalCount")
		private String totalCount;

		@SerializedName("NotificationDetails")
		private List<NotificationDetailsItem> notificationDetails;

		public void setNotificationDetails(List<NotificationDetailsItem> notificationDetails){
			this.notificationDetails = notificationDetails;
		}

		public List<NotificationDetailsItem> getNotificationDetails(){
			return notificationDetails;
		}

		public void setLimit(String limit){
			this.limit = limit;
		}

		public String getLimit(){
			return limit;
		}

		public void setPage(String page){
			this.page = page;
		}

		public String getPage(){
			return page;
		}

		public void setTotalCount(String totalCount){
			this.totalCount = totalCount;
		}

		public String getTotalCount(){
			return totalCount;
		}
	}
}
