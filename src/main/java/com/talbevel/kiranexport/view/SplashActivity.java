/*
 * The launch screen. It takes its helpers from the app-level component getters, makes sure storage
 * directories exist and applies configuration from preferences. After a 500 ms delay it opens
 * either the main screen or sign-in. The main screen is chosen only when a stored token is
 * non-null and non-empty and remember-me is set. On that path a ClientData is built first.
 */
package com.talbevel.kiranexport.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.ClientListCallback;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.StorageUtil;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.Client.ClientData;
import com.talbevel.kiranexport.view.userauth.SignInActivity;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The delay is in milliseconds and is handed to callHandler from initView.
     */
    private static final long delay = 500;
    @Inject
    public Validation mValidation;
    @Inject
    AppConstant mAppConstant;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields are filled directly from the component getters here, before the
        // layout is set, so every later step can use them.
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mValidation = BaseAppClass.getmValidationComponent().getValidation();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();

        setContentView(R.layout.activity_splash);
        StorageUtil.checkAndCreateDirs();
        initView();
    }

    private void initView() {
        BaseAppClass.getPreferences().setConfiguration(SplashActivity.this);

        callHandler(delay);
    }

    public void callHandler(long delay) {
        // A no-argument Handler binds to the current thread's looper. Posted from onCreate, the
        // check therefore runs on the main thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIsUserLoggedIn();
            }
        }, delay);
    }

    private void checkIsUserLoggedIn() {

        // The null check comes first, so length() is never called on null. For example, an empty
        // token routes to sign-in even when remember-me is true.
        if (BaseAppClass.getPreferences().getToken() !=null && BaseAppClass.getPreferences().getToken().length() > 0 && BaseAppClass.getPreferences().isRememberMe()) {
            storeClientData();
            openMainActivity();
        } else {
            openSignInActivity();
        }
    }

    /**
     * The callback ignores the list, the request code and the success flag it receives.
     */
    private void storeClientData() {
        ClientData clientdata = new ClientData(this, new ClientListCallback() {
            @Override
            public void getList(ArrayList<PopUpListModel> list, int request, boolean isApiSuccess) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgAd:
                break;
        }
    }

    private void callSyncMasterApi() {
        if (!mAppConstant.isOnline(SplashActivity.this)) {
            mAlertDialogAndIntents.showLongToast(SplashActivity.this, getString(R.string.search_no_internet_connection));
        } else {
            try {
                if (!mAppConstant.isOnline(SplashActivity.this)) {
                    mAlertDialogAndIntents.showLongToast(SplashActivity.this, getString(R.string.search_no_internet_connection));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finishes the splash screen after starting the intro, so back never returns here.
     */
    private void openIntro() {
        startActivity(new Intent(SplashActivity.this, IntroScreen.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openSignInActivity() {
        startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * finishAffinity removes this task's activities, leaving the main screen as the root.
     */
    private void openMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finishAffinity();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
