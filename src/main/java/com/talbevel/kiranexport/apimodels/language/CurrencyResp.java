/*
 * Gson model for a currency list reply. Beside the base flag, code and message, it holds a data
 * object with a list of entries, each having a name and an id kept as a string.
 */
package com.talbevel.kiranexport.apimodels.language;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the JSON has no CurrencyDetails key. An empty JSON array gives an empty list,
         * so callers must handle both cases.
         */
        @SerializedName("CurrencyDetails")
        private List<CurrencyDetailsItem> currencyDetails;

        public List<CurrencyDetailsItem> getCurrencyDetails() {
            return currencyDetails;
        }
    }

    public static class CurrencyDetailsItem {

        @SerializedName("CurrencyName")
        private String currencyName;

        @SerializedName("CurrencyId")
        private String currencyId;

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencyId() {
            return currencyId;
        }
    }
}
