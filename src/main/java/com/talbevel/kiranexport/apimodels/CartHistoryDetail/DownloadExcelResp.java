/*
 * Gson model that adds, under "data", a single Downloadlink string to the base flag, code and
 * message. Gson leaves data or the link null when the key is absent.
 */
package com.talbevel.kiranexport.apimodels.CartHistoryDetail;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class DownloadExcelResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("Downloadlink")
        private String downloadlink;

        public String getDownloadlink() {
            return downloadlink;
        }
    }
}
