/*
 * Models the dashboard JSON reply. Gson fills DashboardResp, which extends BaseResponseModel, and
 * turns its "data" object into a Data instance. Data holds the page counters, the cart count and
 * one list per dashboard section. Each list's element type is a row model that maps its own JSON
 * keys, so a section missing from the reply leaves the matching field null, not an empty list.
 * AppVersionItem nests an Ios and an Android object, each with a version string and a hard-update
 * flag.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResp extends BaseResponseModel{

	@SerializedName("data")
	private Data data;

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	/**
	 * Data is a non-static inner class, so creating one in code needs an enclosing DashboardResp
	 * instance, as in resp.new Data().
	 */
	public class Data {
		/**
		 * page, totalCount and limit arrive as strings; callers must parse them before doing
		 * arithmetic on them.
		 */
		@SerializedName("page")
		private String page;

		@SerializedName("totalCount")
		private String totalCount;

		@SerializedName("limit")
		private String limit;

		@SerializedName("ContactsDetail")
		private List<ContactsRowModel> contactsList;

		@SerializedName("RecentlySearchDetail")
		private List<RecentlySearchRowModel> recentlySearchList;

		/**
		 * The "Count" key at this level maps to an int, so an absent key leaves cartCount at 0,
		 * the same value an empty cart would give.
		 */
		@SerializedName("Count")
		private int cartCount;

		/**
		 * Distinct from cartCount: this is a list whose items each carry their own "Count" value.
		 */
		@SerializedName("CartStoneCounter")
		private List<CartStoneCounterItem> cartStoneCounter;

		@SerializedName("SalesPersonDetail")
		private List<SalesPersonRowModel> salesPersonDetail;

		@SerializedName("RecentOrderDetail")
		private List<RecentOrderRowModel> recentOrderList;

		/**
		 * Held as a list of AppVersionItem; each item's Ios or Android part stays null when the
		 * JSON omits that key.
		 */
		@SerializedName("AppVersion")
		private List<AppVersionItem> appVersion;

		@SerializedName("GuidelinesDetail")
		private List<GuidelinesRowModel> guidelinesDetail;


		@SerializedName("SavedSearchDetail")
		private List<SavedSearchRowModel> savedSearchList;

		@SerializedName("UserDetail")
		private List<UserDetailItem> userDetail;



		public void setUserDetail(List<UserDetailItem> userDetail){
			this.userDetail = userDetail;
		}

		public List<UserDetailItem> getUserDetail(){
			return userDetail;
		}


		public void setGuidelinesDetail(List<GuidelinesRowModel> guidelinesDetail){
			this.guidelinesDetail = guidelinesDetail;
		}

		public List<GuidelinesRowModel> getGuidelinesDetail(){
			return guidelinesDetail;
		}


		public int getCartCount() {
			return cartCount;
		}

		public void setCartCount(int cartCount) {
			this.cartCount = cartCount;
		}


		/**
		 * Groups the per-platform version records; Ios and Android have the same two fields but
		 * are separate types, so a change to one does not carry over to the other.
		 */
		public class AppVersionItem{

			@SerializedName("Ios")
			private Ios ios;

			@SerializedName("Android")
			private Android android;

			public void setIos(Ios ios){
				this.ios = ios;
			}

			public Ios getIos(){
				return ios;
			}

			public void setAndroid(Android android){
				this.android = android;
			}

			public Android getAndroid(){
				return android;
			}
			public class Ios{

				/**
				 * A missing isHardUpdate key leaves the boolean false; the getter keeps the
				 * doubled prefix as isIsHardUpdate.
				 */
				@SerializedName("isHardUpdate")
				private boolean isHardUpdate;

				@SerializedName("Version")
				private String version;

				public void setVersion(String version){
					this.version = version;
				}

				public String getVersion(){
					return version;
				}

				public void setIsHardUpdate(boolean isHardUpdate){
					this.isHardUpdate = isHardUpdate;
				}

				public boolean isIsHardUpdate(){
					return isHardUpdate;
				}
			}



			public class Android {

				/**
				 * Same mapping as in Ios: an absent isHardUpdate reads as false and Version stays
				 * null.
				 */
				@SerializedName("isHardUpdate")
				private boolean isHardUpdate;

				@SerializedName("Version")
				private String version;

				public void setVersion(String version){
					this.version = version;
				}

				public String getVersion(){
					return version;
				}

				public void setIsHardUpdate(boolean isHardUpdate){
					this.isHardUpdate = isHardUpdate;
				}

				public boolean isIsHardUpdate(){
					return isHardUpdate;
				}
			}

		}


		public void setCartStoneCounter(List<CartStoneCounterItem> cartStoneCounter){
			this.cartStoneCounter = cartStoneCounter;
		}

		public List<CartStoneCounterItem> getCartStoneCounter(){
			return cartStoneCounter;
		}

		public void setSalesPersonDetail(List<SalesPersonRowModel> salesPersonDetail){
			this.salesPersonDetail = salesPersonDetail;
		}

		public List<SalesPersonRowModel> getSalesPersonDetail(){
			return salesPersonDetail;
		}

		public void setRecentlySearchList(List<RecentlySearchRowModel> recentlySearchList) {
			this.recentlySearchList = recentlySearchList;
		}

		public List<RecentlySearchRowModel> getRecentlySearchList() {
			return recentlySearchList;
		}

		public void setContactsList(List<ContactsRowModel> contactsList) {
			this.contactsList = contactsList;
		}

		public List<ContactsRowModel> getContactsList() {
			return contactsList;
		}


		public void setSavedSearchList(List<SavedSearchRowModel> savedSearchList) {
			this.savedSearchList = savedSearchList;
		}

		public List<SavedSearchRowModel> getSavedSearchList() {
			return savedSearchList;
		}

		public void setRecentOrderList(List<RecentOrderRowModel> recentOrderList) {
			this.recentOrderList = recentOrderList;
		}

		public List<RecentOrderRowModel> getRecentOrderList() {
			return recentOrderList;
		}

		public void setLimit(String limit) {
			this.limit = limit;
		}

		public String getLimit() {
			return limit;
		}

		public void setPage(String page) {
			this.page = page;
		}

		public String getPage() {
			return page;
		}

		public void setTotalCount(String totalCount){
			this.totalCount = totalCount;
		}

		public String getTotalCount(){
			return totalCount;
		}

		public void setAppVersion(List<AppVersionItem> appVersion){
			this.appVersion = appVersion;
		}

		public List<AppVersionItem> getAppVersion(){
			return appVersion;
		}
	}
}
