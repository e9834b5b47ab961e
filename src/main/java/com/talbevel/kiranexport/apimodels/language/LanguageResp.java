/*
 * Gson model for a language list reply. It adds a data object holding a list of entries, each with
 * a display name and a code string.
 */
package com.talbevel.kiranexport.apimodels.language;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the key is absent and empty for an empty JSON array, so callers must tell the
         * two apart.
         */
        @SerializedName("LanguageDetail")
        private List<LanguageDetailItem> languageDetail;

        public List<LanguageDetailItem> getLanguageDetail() {
            return languageDetail;
        }
    }

    public static class LanguageDetailItem {

        @SerializedName("Name")
        private String name;

        @SerializedName("Code")
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
