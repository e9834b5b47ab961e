/*
 * Builds an AlertDialogAndIntents from an AppConstant; including AppConstantModule lets the graph
 * supply that AppConstant without the caller passing one in.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.Provides;

@dagger.Module(includes = AppConstantModule.class)
public class AlertDialogModule {
    @Provides
    AlertDialogAndIntents providesAlertDialog(AppConstant appConstant) {
        return new AlertDialogAndIntents(appConstant);
    }
}
