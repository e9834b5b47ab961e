/*
 * Holds a user profile that Gson fills from the server's JSON, where each @SerializedName key maps
 * a JSON field to a Java field, and exposes part of it to Android data binding. Nine getters are
 * @Bindable: eight string properties whose setters call notifyPropertyChanged with their generated
 * BR id, and the edit flag. setEdit calls notifyChange, which refreshes every bound expression,
 * including the Save/Edit label from isEditLabel. The remaining fields are mostly read-only; the
 * firstName, lastName and image setters store values without notifying, so views bound to them do
 * not refresh on their own.
 */
package com.talbevel.kiranexport.viewmodel.profile;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.talbevel.kiranexport.BR;

public class ProfileModel extends BaseObservable {
    private String name;
    /**
     * Each annotation names the server's JSON key. Renaming the Java field is harmless, but
     * changing the annotated string stops Gson from filling the field.
     */
    @SerializedName("EmailId")
    private String email;
    @SerializedName("MobileNo")
    private String mobile;
    @SerializedName("Address1")
    private String line1;
    @SerializedName("Address2")
    private String line2;
    @SerializedName("PinCode")
    private String pincode;
    @SerializedName("City")
    private String city;
    @SerializedName("State")
    private String state;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("Active")
    private String active;
    @SerializedName("CountryName")
    private String countryName;
    @SerializedName("CountryId")
    private String countryId;
    @SerializedName("PhoneCountryCode")
    private String phoneCountryCode;
    @SerializedName("PhoneCity")
    private String phoneCity;
    @SerializedName("PhoneNo")
    private String phoneNo;
    @SerializedName("FaxCountryCode")
    private String faxCountryCode;
    @SerializedName("FaxCity")
    private String faxCity;
    @SerializedName("FaxNo")
    private String faxNo;
    @SerializedName("MobileCountryCode")
    private String mobileCountryCode;
    @SerializedName("WebSite")
    private String webSite;
    @SerializedName("IMName")
    private String iMName;
    @SerializedName("IMId")
    private String iMId;
    @SerializedName("PhotoID")
    private String photoId;
    @SerializedName("Designation")
    private String designation;
    @SerializedName("PromotorId")
    private String promotorId;
    @SerializedName("PromotorFirstName")
    private String promotorFirstName;
    @SerializedName("PromotorLastName")
    private String promotorLastName;
    @SerializedName("PromotorDesignation")
    private String promotorDesignation;
    @SerializedName("PromotorEmailId")
    private String promotorEmailId;
    @SerializedName("PromotorMobileNo")
    private String promotorMobileNo;
    @SerializedName("PromotorIsdCode")
    private String promotorIsdCode;
    /**
     * Neither field has an annotation, so Gson would still fill them from keys "image" and "edit"
     * if a reply held them. edit is otherwise set through setEdit.
     */
    private String image;
    private boolean edit;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Without this call, views bound to name keep showing the old value until something else
        // triggers a rebind.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
        notifyPropertyChanged(BR.line1);
    }

    @Bindable
    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
        notifyPropertyChanged(BR.line2);
    }

    @Bindable
    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
        notifyPropertyChanged(BR.pincode);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        // notifyChange signals every property at once rather than only edit. isEditLabel has no
        // @Bindable and no BR id, so this is how an expression using the label gets re-evaluated
        // when edit flips.
        notifyChange();
    }

    /**
     * Despite the "is" prefix, this returns a String: "Save" while edit is true, "Edit" otherwise.
     * A label bound to it refreshes only through the notifyChange in setEdit.
     */
    public String isEditLabel() {
        return edit ? "Save" : "Edit";
    }

    /**
     * Stores the value without any change notification.
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Like the other plain getters, this returns the string exactly as Gson parsed it, or null
     * when the reply lacked the key.
     */
    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Unlike the bindable setters above, this fires no notification, so a layout reading firstName
     * shows the new value only after its next full rebind.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Active stays a String as received; callers compare its text rather than reading a boolean.
     */
    public String getActive() {
        return active;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhoneCity() {
        return phoneCity;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getFaxCountryCode() {
        return faxCountryCode;
    }

    public String getFaxCity() {
        return faxCity;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getWebSite() {
        return webSite;
    }

    /**
     * The odd capitalisation follows the field name iMName, which maps to the JSON key "IMName".
     */
    public String getiMName() {
        return iMName;
    }

    public String getiMId() {
        return iMId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPromotorId() {
        return promotorId;
    }

    public String getPromotorFirstName() {
        return promotorFirstName;
    }

    public String getPromotorLastName() {
        return promotorLastName;
    }

    public String getPromotorDesignation() {
        return promotorDesignation;
    }

    public String getPromotorEmailId() {
        return promotorEmailId;
    }

    public String getPromotorMobileNo() {
        return promotorMobileNo;
    }

    public String getPromotorIsdCode() {
        return promotorIsdCode;
    }
}
