/*
 * Exposes AppConstantModule.providesAlertDialog as a Factory<AppConstant>. Each get() calls that
 * method again and checks that the result is not null, so consumers receive a new AppConstant per
 * request. The static proxy reaches the same method without the null check.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AppConstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConstantModule_ProvidesAlertDialogFactory implements Factory<AppConstant> {
  private final AppConstantModule module;

  public AppConstantModule_ProvidesAlertDialogFactory(AppConstantModule module) {  
    this.module = module;
  }

  @Override
  public AppConstant get() {  
    return Preconditions.checkNotNull(
        module.providesAlertDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConstant> create(AppConstantModule module) {  
    return new AppConstantModule_ProvidesAlertDialogFactory(module);
  }

  /** Proxies {@link AppConstantModule#providesAlertDialog()}. */
  public static AppConstant proxyProvidesAlertDialog(AppConstantModule instance) {  
    return instance.providesAlertDialog();
  }
}
