/*
 * Gson model for the login reply, nesting a Token and a UserInfo object under "data" beside the
 * base flag, code and message. Token carries the access token and a numeric privilege level.
 * UserInfo carries identity, contact, notification, currency and language fields. Every field is
 * private with a getter and no setter, so Gson reflection is the only thing that fills an
 * instance.
 */
package com.talbevel.kiranexport.apimodels.login;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

public class LoginResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the reply has no Token key, so check it before reading the access token.
         */
        @SerializedName("Token")
        private Token token;

        @SerializedName("UserInfo")
        private UserInfo userInfo;

        public Token getToken() {
            return token;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class Token {

        @SerializedName("AccessToken")
        private String accessToken;

        /**
         * Read as an int. A missing key leaves 0, and a non-numeric JSON value makes Gson reject
         * the whole parse.
         */
        @SerializedName("PriviledgeLevelId")
        private int priviledgeLevelId;

        public String getAccessToken() {
            return accessToken;
        }

        public int getPriviledgeLevelId() {
            return priviledgeLevelId;
        }
    }

    public static class UserInfo {

        /**
         * Kept as a string. Gson also accepts a JSON number here and stores its text, so ids are
         * never converted to numeric types.
         */
        @SerializedName("UserId")
        private String userId;

        /**
         * A missing key leaves false.
         */
        @SerializedName("SendNotification")
        private boolean sendNotification;

        @SerializedName("Name")
        private String name;

        @SerializedName("EmailAddress")
        private String emailAddress;

        @SerializedName("PhoneNumber")
        private String phoneNumber;

        @SerializedName("Address")
        private String address;

        @SerializedName("City")
        private String city;

        @SerializedName("State")
        private String state;

        @SerializedName("CurrencyType")
        private String currencyType;

        @SerializedName("Language")
        private String language;

        public String getUserId() {
            return userId;
        }

        public boolean isSendNotification() {
            return sendNotification;
        }

        public String getName() {
            return name;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public String getLanguage() {
            return language;
        }
    }
}
