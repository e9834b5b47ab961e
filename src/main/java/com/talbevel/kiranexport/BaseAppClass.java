package com.talbevel.kiranexport;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talbevel.kiranexport.component.AlertDialogComponent;
import com.talbevel.kiranexport.component.AppConstantComponent;
import com.talbevel.kiranexport.component.DaggerAlertDialogComponent;
import com.talbevel.kiranexport.component.DaggerAppConstantComponent;
import com.talbevel.kiranexport.component.DaggerTalbevelServiceComponent;
import com.talbevel.kiranexport.component.DaggerValidationComponent;
import com.talbevel.kiranexport.component.TalbevelServiceComponent;
import com.talbevel.kiranexport.component.ValidationComponent;
import com.talbevel.kiranexport.modules.NetworkModule;
import com.talbevel.kiranexport.util.AppPreference;
import com.talbevel.kiranexport.util.StringUtil;

import javax.inject.Inject;

public class BaseAppClass extends Application {

    private static BaseAppClass instance;
    private static AppPreference preferences;
    private static StringUtil stringUtil;
    private static TalbevelServiceComponent talbevelComponent;
    private static AlertDialogComponent alertIntentComponent;
    private static ValidationComponent mValidationComponent;
    private static AppConstantComponent mAppConstantComponent;

    @Inject
    public BaseAppClass() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new AppPreference(this);
        stringUtil = new StringUtil(this);
        talbevelComponent = DaggerTalbevelServiceComponent.builder()
                .networkModule(new NetworkModule(this))
                .build();
        alertIntentComponent = DaggerAlertDialogComponent.create();
        mValidationComponent = DaggerValidationComponent.create();
        mAppConstantComponent = DaggerAppConstantComponent.create();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static BaseAppClass getInstance() {
        return instance;
    }

    public static AppPreference getPreferences() {
        return preferences;
    }

    public static Context getStringUtilContext() {
        return stringUtil.getContext();
    }

    public static void setStringUtil(StringUtil stringUtil) {
        BaseAppClass.stringUtil = stringUtil;
    }

    public static TalbevelServiceComponent getTalbevelComponent() {
        return talbevelComponent;
    }

    public static AlertDialogComponent getAlertIntentComponent() {
        return alertIntentComponent;
    }

    public static ValidationComponent getmValidationComponent() {
        return mValidationComponent;
    }

    public static AppConstantComponent getmAppConstantComponent() {
        return mAppConstantComponent;
    }
}
