/*
 * Implements AppConstantComponent around a single AppConstantModule, which the builder either
 * receives or creates by default. getAppConstant asks the module factory for an AppConstant on
 * every call and keeps no copy, so callers get whatever the module returns each time.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AppConstantModule;
import com.talbevel.kiranexport.modules.AppConstantModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.internal.Preconditions;

public final class DaggerAppConstantComponent implements AppConstantComponent {
  private AppConstantModule appConstantModule;

  private DaggerAppConstantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which gives a fresh default AppConstantModule.
   */
  public static AppConstantComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appConstantModule = builder.appConstantModule;
  }

  @Override
  public AppConstant getAppConstant() {
    // A null from the module throws a NullPointerException with the message below instead of
    // returning null.
    return Preconditions.checkNotNull(
        AppConstantModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(appConstantModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AppConstantModule appConstantModule;

    private Builder() {
    }

    public AppConstantComponent build() {
      if (appConstantModule == null) {
        this.appConstantModule = new AppConstantModule();
      }
      return new DaggerAppConstantComponent(this);
    }

    public Builder appConstantModule(AppConstantModule appConstantModule) {
      this.appConstantModule = Preconditions.checkNotNull(appConstantModule);
      return this;
    }
  }
}
