/*
 * Gson-mapped holder for a user's CompanyId and UserLevel values, both kept as Strings exactly as
 * received, with plain getters and setters and no parsing or validation.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.google.gson.annotations.SerializedName;

public class UserDetailItem {
    @SerializedName("CompanyId")
    private String companyId;

    @SerializedName("UserLevel")
    private String userLevel;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevel() {
        return userLevel;
    }
}
