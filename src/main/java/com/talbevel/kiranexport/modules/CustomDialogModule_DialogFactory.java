/*
 * Serves CustomProgressDialog instances by asking the Activity provider for a context on each
 * get() and passing it to CustomDialogModule.dialog. That method adds the module's stored
 * imageOrText value and the Theme_Translucent_NoTitleBar style. Each call therefore creates a new
 * dialog tied to whatever Activity the provider returns at that moment.
 */
package com.talbevel.kiranexport.modules;

import android.app.Activity;

import com.example.user.customwidgets.CustomProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomDialogModule_DialogFactory implements Factory<CustomProgressDialog> {
  private final CustomDialogModule module;
  private final Provider<Activity> activityContextProvider;

  public CustomDialogModule_DialogFactory(
      CustomDialogModule module, Provider<Activity> activityContextProvider) {  
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public CustomProgressDialog get() {  
    return Preconditions.checkNotNull(
        module.dialog(activityContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomProgressDialog> create(
      CustomDialogModule module, Provider<Activity> activityContextProvider) {  
    return new CustomDialogModule_DialogFactory(module, activityContextProvider);
  }
}
