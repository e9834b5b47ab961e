/*
 * Assembles a BaseApiCall from an Activity, an AlertDialogAndIntents and an AppConstant. Each of
 * the three included modules provides one of those arguments: ActivityContextModule the Activity,
 * AlertDialogModule the dialog helper, and AppConstantModule the constants.
 */
package com.talbevel.kiranexport.modules;

import android.app.Activity;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.Provides;

@dagger.Module(includes = {ActivityContextModule.class, AlertDialogModule.class, AppConstantModule.class})
public class BaseApiModule {
    @Provides
    public BaseApiCall getBaseApi(Activity context, AlertDialogAndIntents mAlertDialogAndIntents, AppConstant mAppConstant) {
        return new BaseApiCall<>(context, mAlertDialogAndIntents, mAppConstant);
    }
}
