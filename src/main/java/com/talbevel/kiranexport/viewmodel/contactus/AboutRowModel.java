/*
 * Observable about-screen data: an email, a link and a version string. Each setter notifies only
 * its own generated BR id, so just the view bound to that field rebinds.
 */
package com.talbevel.kiranexport.viewmodel.contactus;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.BR;

public class AboutRowModel extends BaseObservable {
    private String email;
    private String link;
    private String version;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(BR.link);
    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }
}
