/*
 * Wraps a paged saved-search response parsed by Gson. The static Data under "data" carries page
 * and totalCount as Strings and the SavedSearchDetail list of SavedSearchRowModel rows from the
 * dashboard package.
 */
package com.talbevel.kiranexport.apimodels.Diamond.savedSearchList;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedSearchResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("page")
        private String page;

        @SerializedName("totalCount")
        private String totalCount;

        /**
         * Stays null when the SavedSearchDetail key is absent, so check it before iterating. Page
         * and totalCount come back as text and need parsing before they can count pages.
         */
        @SerializedName("SavedSearchDetail")
        private List<SavedSearchRowModel> savedSearchDetail;

        public void setSavedSearchDetail(List<SavedSearchRowModel> savedSearchDetail) {
            this.savedSearchDetail = savedSearchDetail;
        }

        public List<SavedSearchRowModel> getSavedSearchDetail() {
            return savedSearchDetail;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }
}
