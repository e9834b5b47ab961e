/*
 * Holds the Gson-parsed body of a paged stone listing. The outer object extends BaseResponseModel
 * and wraps a nested Data object under the "data" key. Data carries the paging values, a discount,
 * a narration pair and the list of DiamondRowModel rows. Callers read getData() first and then the
 * list. Either can be null when the response omits that key, since nothing here fills defaults.
 */
package com.talbevel.kiranexport.apimodels.Diamond;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiamondListResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson and callers can create it without an enclosing DiamondListResp. Every paging
     * value, including limit, page and totalCount, stays a String and must be parsed before any
     * arithmetic.
     */
    public static class Data {
        /**
         * The field keeps the capitalised JSON key as its name, so setAdditionalDiscount assigns
         * it without this.
         */
        @SerializedName("AdditionalDiscount")
        private String AdditionalDiscount;

        @SerializedName("limit")
        private String limit;

        @SerializedName("Narration")
        private String narration;

        public String getNarrationId() {
            return narrationId;
        }

        public void setNarrationId(String narrationId) {
            this.narrationId = narrationId;
        }

        /**
         * NarrationId is mapped separately from Narration; the two are set and read independently,
         * and nothing here keeps them in step.
         */
        @SerializedName("NarrationId")
        private String narrationId;

        public String getNarration() {
            return narration;
        }

        public void setNarration(String narration) {
            this.narration = narration;
        }

        @SerializedName("page")
        private String page;

        @SerializedName("totalCount")
        private String totalCount;

        @SerializedName("StoneDetails")
        private List<DiamondRowModel> stoneDetails;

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

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setStoneDetails(List<DiamondRowModel> stoneDetails) {
            this.stoneDetails = stoneDetails;
        }

        public String getAdditionalDiscount() {
            return AdditionalDiscount;
        }

        public void setAdditionalDiscount(String additionalDiscount) {
            AdditionalDiscount = additionalDiscount;
        }

        public List<DiamondRowModel> getStoneDetails() {
            return stoneDetails;
        }
    }
}
