/*
 * Gson model for the profile reply. Its data holds a list of ProfileModel view-model objects,
 * which Gson fills directly from the UserProfileDetail array.
 */
package com.talbevel.kiranexport.apimodels.profile;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.viewmodel.profile.ProfileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("UserProfileDetail")
        private List<ProfileModel> userProfileDetail;

        public List<ProfileModel> getUserProfileDetail() {
            return userProfileDetail;
        }
    }
}
