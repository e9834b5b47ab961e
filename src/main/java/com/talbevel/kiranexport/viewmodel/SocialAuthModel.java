/*
 * Forwards Google, Facebook, sign-up, log-in and guest button taps from the view to the BtnClick
 * listener passed in. Each method checks for a null listener first, so a model built with null
 * ignores every tap.
 */
package com.talbevel.kiranexport.viewmodel;

public class SocialAuthModel {
    private BtnClick btnClick;

    public SocialAuthModel(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public void googleBtn(){
        if(btnClick!=null){
            btnClick.onGoogleClick();
        }
    }

    public void facebookBtn(){
        if(btnClick!=null){
            btnClick.onFacebookClick();
        }
    }

    public void signupBtn(){
        if(btnClick!=null){
            btnClick.onSignUpClick();
        }
    }
    public void loginBtn(){
        if(btnClick!=null){
            btnClick.onLogInClick();
        }
    }

    public void guestBtn(){
        if (btnClick!=null){
            btnClick.onGuestClick();
        }
    }

    /**
     * Implementers must handle all five actions.
     */
    public interface BtnClick{
        void onGoogleClick();
        void onFacebookClick();
        void onLogInClick();
        void onSignUpClick();
        void onGuestClick();
    }
}
