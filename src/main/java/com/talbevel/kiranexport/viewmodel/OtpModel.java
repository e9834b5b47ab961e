/*
 * Validates the mobile number entered on an OTP screen and reports the outcome, along with resend
 * and verify taps, to the BtnClick listener given at construction. Validation is injected through
 * setValidation and must be set before otpBtnClick runs with a listener present.
 */
package com.talbevel.kiranexport.viewmodel;

import com.talbevel.kiranexport.util.Constants;
import com.talbevel.kiranexport.util.Validation;

public class OtpModel {
    private String mobile,otp;
    private BtnClick otpBtnClick;
    private Validation validation;
    private boolean isMobile;

    public void setValidation(Validation mValidation){
        validation = mValidation;
    }

    public OtpModel(BtnClick otpBtnClick) {
        this.otpBtnClick = otpBtnClick;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public boolean isMobile() {
        return isMobile;
    }

    /**
     * Overloads setMobile: this boolean form sets isMobile, while the String form sets the number.
     */
    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    /**
     * Checks run in order: an empty number gives EMPTY_MOBILE, a number failing isMobileValid
     * gives INVALID_MOBILE, and anything else gives OTP. Exactly one result is sent per tap, and
     * nothing is sent when the listener is null.
     */
    public void otpBtnClick(){
        if (otpBtnClick!=null){
            if (validation.isStringEmpty(getMobile())){
                otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.EMPTY_MOBILE);
            }else if (!validation.isMobileValid(getMobile())){
                otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.INVALID_MOBILE);
            }else{
                otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.OTP);
            }
        }
    }

    public void resendOtpClick(){
        if (otpBtnClick!=null){
            otpBtnClick.resendOtpClick();
        }
    }

    public void verifyOtpClick(){
        if (otpBtnClick!=null){
            otpBtnClick.verifyOtpClick();
        }
    }

    public interface BtnClick{
        void onOtpBtnClick(Constants.OtpButtonClickType otpButtonClickType);
        void resendOtpClick();
        void verifyOtpClick();
    }
}
