/*
 * Maps the company list reply from Gson: the inner Data holds the header items, one page of
 * CompanyDetailModel entries and the paging values limit, page and totalCount. Paging values stay
 * strings, so callers must parse them before doing any arithmetic.
 */
package com.talbevel.kiranexport.apimodels.compony;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponyListResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Not static, so every Data holds a reference to its enclosing ComponyListResp, and code
     * outside it can only create one through an outer instance.
     */
    public class Data {
        @SerializedName("CompanyHeader")
        private List<CompanyHeaderItem> companyHeader;
        /**
         * Page size, page number and total count arrive as strings; for example, a totalCount of
         * "45" must be parsed before it can be compared with a page count.
         */
        @SerializedName("limit")
        private String limit;
        @SerializedName("page")
        private String page;
        @SerializedName("totalCount")
        private String totalCount;
        /**
         * Entries of the "CompanyDetails" array; null when the key is missing.
         */
        @SerializedName("CompanyDetails")
        private List<CompanyDetailModel> companyDetails;

        public void setCompanyHeader(List<CompanyHeaderItem> companyHeader) {
            this.companyHeader = companyHeader;
        }

        public List<CompanyHeaderItem> getCompanyHeader() {
            return companyHeader;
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

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setCompanyDetails(List<CompanyDetailModel> companyDetails) {
            this.companyDetails = companyDetails;
        }

        public List<CompanyDetailModel> getCompanyDetails() {
            return companyDetails;
        }
    }
}
