/*
 * Implements AlertDialogComponent by holding two module instances and building an
 * AlertDialogAndIntents from them on demand. The Builder collects optional modules and gives
 * default instances to any left unset. It then passes itself to the private constructor, which
 * copies the modules over. Each getAlertIntent call first gets an AppConstant from the
 * AppConstantModule factory and then feeds it to the AlertDialogModule factory. Nothing is cached
 * between calls.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AlertDialogModule;
import com.talbevel.kiranexport.modules.AlertDialogModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.modules.AppConstantModule;
import com.talbevel.kiranexport.modules.AppConstantModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;

import dagger.internal.Preconditions;

public final class DaggerAlertDialogComponent implements AlertDialogComponent {
  private AlertDialogModule alertDialogModule;

  private AppConstantModule appConstantModule;

  private DaggerAlertDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), so both modules are default instances.
   */
  public static AlertDialogComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.alertDialogModule = builder.alertDialogModule;
    this.appConstantModule = builder.appConstantModule;
  }

  @Override
  public AlertDialogAndIntents getAlertIntent() {
    // A null from either module method ends in a NullPointerException with the shown message
    // instead of a null result.
    return Preconditions.checkNotNull(
        AlertDialogModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(alertDialogModule, Preconditions.checkNotNull(AppConstantModule_ProvidesAlertDialogFactory.proxyProvidesAlertDialog(appConstantModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AlertDialogModule alertDialogModule;

    private AppConstantModule appConstantModule;

    private Builder() {
    }

    /**
     * Defaults are made only for modules that were not set, so explicitly supplied modules win.
     */
    public AlertDialogComponent build() {
      if (appConstantModule == null) {
        this.appConstantModule = new AppConstantModule();
      }
      if (alertDialogModule == null) {
        this.alertDialogModule = new AlertDialogModule();
      }
      return new DaggerAlertDialogComponent(this);
    }

    /**
     * Passing null fails at once with a NullPointerException rather than later at build time.
     */
    public Builder alertDialogModule(AlertDialogModule alertDialogModule) {
      this.alertDialogModule = Preconditions.checkNotNull(alertDialogModule);
      return this;
    }

    public Builder appConstantModule(AppConstantModule appConstantModule) {
      this.appConstantModule = Preconditions.checkNotNull(appConstantModule);
      return this;
    }
  }
}
