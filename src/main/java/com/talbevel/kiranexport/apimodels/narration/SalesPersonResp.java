/*
 * Gson model for a sales-person list reply. Beside the base fields, data holds a list of entries
 * with a name, a serial number and an id.
 */
package com.talbevel.kiranexport.apimodels.narration;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesPersonResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("SalesPersonDetails")
        private List<SalesPersonDetailsItem> salesPersonDetails;

        public List<SalesPersonDetailsItem> getSalesPersonDetails() {
            return salesPersonDetails;
        }
    }

    public static class SalesPersonDetailsItem {

        @SerializedName("Name")
        private String name;

        /**
         * SrNo and Id are both strings, so any ordering or comparison by them is textual. For
         * example, "10" sorts before "9".
         */
        @SerializedName("SrNo")
        private String srNo;

        @SerializedName("Id")
        private String id;

        public String getName() {
            return name;
        }

        public String getSrNo() {
            return srNo;
        }

        public String getId() {
            return id;
        }
    }
}
