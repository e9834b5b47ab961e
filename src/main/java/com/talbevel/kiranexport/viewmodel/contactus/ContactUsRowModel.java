/*
 * One observable contact entry holding name, address, city, mobile, email, fax and a logo string.
 * Each setter stores its value and notifies the single BR id of the matching @Bindable getter, so
 * a bound row redraws just that field.
 */
package com.talbevel.kiranexport.viewmodel.contactus;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.BR;

public class ContactUsRowModel extends BaseObservable {
    private String name;
    private String address;
    private String city;
    private String mobile;
    private String email;
    private String fax;
    private String logo;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // BR.name is generated from the @Bindable getName; renaming the getter changes the
        // generated constant, so this call must change with it.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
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
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // BR.email is the same id AboutRowModel uses, because BR ids are generated once per
        // property name across the module, not per class.
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
        notifyPropertyChanged(BR.fax);
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        // logo is kept as a plain String; whatever binding reads getLogo decides how it is shown.
        notifyPropertyChanged(BR.logo);
    }
}
