/*
 * Turns BaseApiModule.getBaseApi into a Factory<BaseApiCall> that pulls its three inputs from
 * separate providers at call time. Each get() resolves the Activity, then the
 * AlertDialogAndIntents, then the AppConstant, following Java's left-to-right argument order, and
 * builds a new BaseApiCall from them. Nothing is cached between calls.
 */
package com.talbevel.kiranexport.modules;

import android.app.Activity;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApiModule_GetBaseApiFactory implements Factory<BaseApiCall> {
  private final BaseApiModule module;
  private final Provider<Activity> contextProvider;
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;
  private final Provider<AppConstant> mAppConstantProvider;

  public BaseApiModule_GetBaseApiFactory(
      BaseApiModule module, 
      Provider<Activity> contextProvider, 
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider, 
      Provider<AppConstant> mAppConstantProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.mAppConstantProvider = mAppConstantProvider;
  }

  @Override
  public BaseApiCall get() {  
    // A null BaseApiCall from the module becomes a NullPointerException with this message; an
    // exception thrown by any provider propagates unchanged before the module is reached.
    return Preconditions.checkNotNull(
        module.getBaseApi(contextProvider.get(), mAlertDialogAndIntentsProvider.get(), mAppConstantProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApiCall> create(
      BaseApiModule module, 
      Provider<Activity> contextProvider, 
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider, 
      Provider<AppConstant> mAppConstantProvider) {  
    return new BaseApiModule_GetBaseApiFactory(module, contextProvider, mAlertDialogAndIntentsProvider, mAppConstantProvider);
  }
}
