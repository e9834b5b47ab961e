/*
 * Models one company that Gson reads from the "CompanyDetails" array and Room stores in the
 * company table, one row per CompanyId. isSelected has no JSON key, so it is set on the device,
 * and Room stores it under its field name because no column name is given.
 */
package com.talbevel.kiranexport.apimodels.compony;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "company")
public class CompanyDetailModel {
    @SerializedName("CompanyName")
    @ColumnInfo(name = "CompanyName")
    private String companyName;
    @PrimaryKey
    @NonNull
    @SerializedName("CompanyId")
    @ColumnInfo(name = "CompanyId")
    private String companyId;
    @SerializedName("SrNo")
    @ColumnInfo(name = "SrNo")
    private String srNo;
    private boolean isSelected;

    /**
     * Room can build rows through this constructor because each parameter name matches a field.
     */
    public CompanyDetailModel(String companyName, String companyId, String srNo, boolean isSelected) {
        this.companyName = companyName;
        this.companyId = companyId;
        this.srNo = srNo;
        this.isSelected = isSelected;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSrNo() {
        return srNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
