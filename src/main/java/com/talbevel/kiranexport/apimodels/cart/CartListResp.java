/*
 * Holds a Gson-parsed cart listing. Data wraps the paging values, an additional discount, a
 * StoneHeader list of StoneHeaderItem and the cart rows as DiamondRowModel, the same row type the
 * diamond listing uses. All scalar values are Strings.
 */
package com.talbevel.kiranexport.apimodels.cart;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListResp extends BaseResponseModel {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @SerializedName("data")
    private Data data;


    /**
     * Data is an inner class, unlike the static Data of the diamond listing, so building one by
     * hand needs an enclosing CartListResp, as in resp.new Data().
     */
    public class Data {

        /**
         * The field keeps the capitalised JSON name, so setAdditionalDiscount assigns it without
         * this. It stays a String, and any use as a number needs parsing.
         */
        @SerializedName("AdditionalDiscount")
        private String AdditionalDiscount;

        @SerializedName("limit")
        private String limit;

        @SerializedName("page")
        private String page;

        /**
         * StoneHeader and StoneDetails are separate lists with no link enforced here; either can
         * be null if its key is missing.
         */
        @SerializedName("StoneHeader")
        private List<StoneHeaderItem> stoneHeader;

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

        public void setStoneHeader(List<StoneHeaderItem> stoneHeader) {
            this.stoneHeader = stoneHeader;
        }

        public List<StoneHeaderItem> getStoneHeader() {
            return stoneHeader;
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
