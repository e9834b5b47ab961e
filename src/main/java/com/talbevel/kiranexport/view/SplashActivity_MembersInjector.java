/*
 * A Dagger members injector for SplashActivity that holds one provider for each injected field.
 * injectMembers takes a value from each provider and writes it into mValidation, mAppConstant and
 * mAlertDialogAndIntents, in that order. The static inject methods each assign a single field
 * directly, so those fields must stay visible within the package and cannot be private.
 */
package com.talbevel.kiranexport.view;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Validation> mValidationProvider;

  private final Provider<AppConstant> mAppConstantProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public SplashActivity_MembersInjector(
      Provider<Validation> mValidationProvider,
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mValidationProvider = mValidationProvider;
    this.mAppConstantProvider = mAppConstantProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  /**
   * A static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Validation> mValidationProvider,
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new SplashActivity_MembersInjector(
        mValidationProvider, mAppConstantProvider, mAlertDialogAndIntentsProvider);
  }

  /**
   * Values are drawn from the providers when this runs. Any earlier values in the three fields are
   * overwritten.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectMValidation(instance, mValidationProvider.get());
    injectMAppConstant(instance, mAppConstantProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMValidation(SplashActivity instance, Validation mValidation) {
    instance.mValidation = mValidation;
  }

  public static void injectMAppConstant(SplashActivity instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }

  public static void injectMAlertDialogAndIntents(
      SplashActivity instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
