/*
 * Backs a sign-in form with observable username, password and mobile fields, and forwards button
 * presses to a BtnClick listener given at construction. The sign-in press checks the username
 * first, then the password, using the Validation set through setValidation, and reports the first
 * empty one or NONE.
 */
package com.talbevel.kiranexport.viewmodel.userAuth;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.Validation;

public class SignInModel extends BaseObservable {

    private String userName;
    private String pass;
    private boolean mobile = false;
    private BtnClick signInBtnClick;
    /**
     * Must be set via setValidation before signInBtn runs with a non-null listener; otherwise the
     * first isStringEmpty call throws NullPointerException.
     */
    private Validation mValidation;

    public SignInModel(BtnClick signInBtnClick) {
        this.signInBtnClick = signInBtnClick;
    }

    public void setValidation(Validation mValidation) {
        this.mValidation = mValidation;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange();
    }

    @Bindable
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        notifyChange();
    }

    @Bindable
    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
        // generated binding id of the "mobile" property
        notifyPropertyChanged(104);
    }

    /**
     * Example: if isStringEmpty accepts the username but not the password, the listener gets
     * EMPTY_PASSWORD; a rejected username reports EMPTY_USERNAME without checking the password.
     */
    public void signInBtn() {
        if (signInBtnClick != null) {

            if (mValidation.isStringEmpty(getUserName())) {
                signInBtnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.EMPTY_USERNAME);
            } else if (mValidation.isStringEmpty(getPass())) {
                signInBtnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.EMPTY_PASSWORD);
            } else {
                signInBtnClick.onSignInBtnClick(Constants.SignInSignUpErrorType.NONE);
            }

        }

    }

    /**
     * True only for a non-null string of exactly 10 characters that Long.parseLong accepts:
     * "9876543210" passes, "98765 4321" fails, and a signed form such as "+123456789" also passes.
     */
    private boolean isnum(String email) {
        boolean out = false;
        try {
            if (email != null) {
                if (email.length() == 10) {
                    Long.parseLong(email);
                    out = true;
                }
            }
        } catch (NumberFormatException e) {
        }
        return out;
    }

    /**
     * Each button method does nothing when the listener is null.
     */
    public void signUpBtn() {
        if (signInBtnClick != null) {
            signInBtnClick.onSignUpBtnClick();
        }
    }

    public void guestUser() {
        if (signInBtnClick != null) {
            signInBtnClick.onGuestUser();
        }
    }

    public void forgotPass() {
        if (signInBtnClick != null) {
            signInBtnClick.forgotPass();
        }
    }

    public interface BtnClick {
        void onSignInBtnClick(Constants.SignInSignUpErrorType error);

        void onSignUpBtnClick();

        void onGuestUser();

        void forgotPass();
    }
}
