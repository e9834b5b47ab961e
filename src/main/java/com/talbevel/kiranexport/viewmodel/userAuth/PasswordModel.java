/*
 * Observable holder for three password fields (current, new and confirmation) for data binding;
 * each setter calls notifyChange so every bound view re-reads its value.
 */
package com.talbevel.kiranexport.viewmodel.userAuth;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class PasswordModel extends BaseObservable {

    private String pass;
    private String newPass;
    private String confirmPass;

    @Bindable
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        notifyChange();
    }

    @Bindable
    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
        notifyChange();
    }

    @Bindable
    public String getConfirmPass() {
        return confirmPass;
    }

    /**
     * The conformPass argument is stored in confirmPass and read back by getConfirmPass.
     */
    public void setConfirmPass(String conformPass) {
        this.confirmPass = conformPass;
        notifyChange();
    }
}
