/*
 * Supplies a new AppConstant on each request, through a method named providesAlertDialog.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AppConstant;

import dagger.Provides;

@dagger.Module
public class AppConstantModule {
    @Provides
    AppConstant providesAlertDialog() {
        return new AppConstant();
    }
}
