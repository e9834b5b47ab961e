/*
 * Envelope that Gson fills for the response classes extending it: a success flag, a numeric code
 * and a message, exposed through getters only.
 */
package com.talbevel.kiranexport.apimodels;

import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {

    @SerializedName("flag")
    private boolean flag;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public boolean isFlag() {
        return flag;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
