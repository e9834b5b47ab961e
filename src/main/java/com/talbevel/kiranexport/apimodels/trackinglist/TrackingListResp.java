/*
 * Maps a paged tracking-list response. Gson fills the inherited base fields and the nested Data
 * object from "data". Data holds limit, page and totalCount as Strings, plus the rows under
 * "StoneDetails".
 */
package com.talbevel.kiranexport.apimodels.trackinglist;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrackingListResp extends BaseResponseModel {

	@SerializedName("data")
	private Data data;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public static class Data {

		@SerializedName("limit")
		private String limit;

		@SerializedName("page")
		private String page;

		@SerializedName("totalCount")
		private String totalCount;

		/**
		 * The rows are DiamondRowModel from the Diamond package, not TrackDiamondRowModel, so Gson
		 * decodes each element with DiamondRowModel's mappings. The list is null when StoneDetails
		 * is absent.
		 */
		@SerializedName("StoneDetails")
		private List<DiamondRowModel> stoneDetails;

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

		public void setStoneDetails(List<DiamondRowModel> stoneDetails){
			this.stoneDetails = stoneDetails;
		}

		public List<DiamondRowModel> getStoneDetails(){
			return stoneDetails;
		}
	}
}
