/*
 * Gson model for the order-creation reply. It adds under "data" the order number and a receive id,
 * both kept as strings and null when absent.
 */
package com.talbevel.kiranexport.apimodels.order;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class OrderCreationResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("OrderNo")
        private String orderNo;

        @SerializedName("ReceiveId")
        private String receiveId;

        public String getOrderNo() {
            return orderNo;
        }

        public String getReceiveId() {
            return receiveId;
        }
    }
}
