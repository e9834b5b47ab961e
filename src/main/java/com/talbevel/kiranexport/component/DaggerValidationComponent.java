/*
 * Implements ValidationComponent with a chain of providers built once at construction. An
 * AppConstant provider feeds an AlertDialogAndIntents provider. That one feeds a Validation
 * provider wrapped in DoubleCheck, so the Validation is created on the first getValidation call
 * and the same object is returned after that. The builder gives a default to any of its three
 * modules left unset, so create() needs no arguments.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AlertDialogModule;
import com.talbevel.kiranexport.modules.AlertDialogModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.modules.AppConstantModule;
import com.talbevel.kiranexport.modules.AppConstantModule_ProvidesAlertDialogFactory;
import com.talbevel.kiranexport.modules.ValidationModule;
import com.talbevel.kiranexport.modules.ValidationModule_ProvidesValidationFactory;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Validation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerValidationComponent implements ValidationComponent {
  /**
   * Supplies AppConstant values and serves as the input of the next provider.
   */
  private Provider<AppConstant> providesAlertDialogProvider;

  private Provider<AlertDialogAndIntents> providesAlertDialogProvider2;

  private Provider<Validation> providesValidationProvider;

  private DaggerValidationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ValidationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider is passed into the next one, so another order would pass a
    // still-null field into the next factory.
    this.providesAlertDialogProvider =
        AppConstantModule_ProvidesAlertDialogFactory.create(builder.appConstantModule);

    this.providesAlertDialogProvider2 =
        AlertDialogModule_ProvidesAlertDialogFactory.create(
            builder.alertDialogModule, providesAlertDialogProvider);

    // DoubleCheck memoizes the result, giving one Validation per component instance; the two inner
    // providers are not memoized.
    this.providesValidationProvider =
        DoubleCheck.provider(
            ValidationModule_ProvidesValidationFactory.create(
                builder.validationModule, providesAlertDialogProvider2));
  }

  @Override
  public Validation getValidation() {
    // The first call builds the whole chain of objects, and later calls return the cached
    // Validation.
    return providesValidationProvider.get();
  }

  public static final class Builder {
    private AlertDialogModule alertDialogModule;

    private ValidationModule validationModule;

    private AppConstantModule appConstantModule;

    private Builder() {}

    /**
     * Any module not set is replaced by a default instance, so build never fails for a missing
     * module.
     */
    public ValidationComponent build() {
      if (alertDialogModule == null) {
        this.alertDialogModule = new AlertDialogModule();
      }
      if (validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      if (appConstantModule == null) {
        this.appConstantModule = new AppConstantModule();
      }
      return new DaggerValidationComponent(this);
    }

    public Builder alertDialogModule(AlertDialogModule alertDialogModule) {
      this.alertDialogModule = Preconditions.checkNotNull(alertDialogModule);
      return this;
    }

    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    public Builder appConstantModule(AppConstantModule appConstantModule) {
      this.appConstantModule = Preconditions.checkNotNull(appConstantModule);
      return this;
    }
  }
}
