/*
 * Wraps AlertDialogModule.providesAlertDialog as a Factory: get() first pulls an AppConstant from
 * its provider and then passes it to the module, so every call builds a fresh
 * AlertDialogAndIntents. The static proxy calls the module method directly with an AppConstant the
 * caller supplies, skipping both the provider and the null check.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertDialogModule_ProvidesAlertDialogFactory implements Factory<AlertDialogAndIntents> {
  private final AlertDialogModule module;
  private final Provider<AppConstant> appConstantProvider;

  public AlertDialogModule_ProvidesAlertDialogFactory(
      AlertDialogModule module, Provider<AppConstant> appConstantProvider) {  
    this.module = module;
    this.appConstantProvider = appConstantProvider;
  }

  @Override
  public AlertDialogAndIntents get() {  
    // A null from the module ends in NullPointerException carrying this message, rather than being
    // handed on to dependents.
    return Preconditions.checkNotNull(
        module.providesAlertDialog(appConstantProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogAndIntents> create(
      AlertDialogModule module, Provider<AppConstant> appConstantProvider) {  
    return new AlertDialogModule_ProvidesAlertDialogFactory(module, appConstantProvider);
  }

  /** Proxies {@link AlertDialogModule#providesAlertDialog(AppConstant)}. */
  public static AlertDialogAndIntents proxyProvidesAlertDialog(
      AlertDialogModule instance, AppConstant appConstant) {  
    return instance.providesAlertDialog(appConstant);
  }
}
