/*
 * Fills the injectable fields of a ChangePasswordActivity from three providers. The base-class
 * BaseApiCall goes in through BaseActivity_MembersInjector, and then Validation and
 * AlertDialogAndIntents are written directly. The static inject methods assign package-visible
 * fields, so they only work from this package.
 */
package com.talbevel.kiranexport.view.userauth;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  /**
   * Providers are kept until injectMembers runs; each injection calls get() once on each provider,
   * so the providers' scoping decides whether instances are shared.
   */
  private final Provider<BaseApiCall> baseApiCallProvider;

  private final Provider<Validation> mValidationProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<BaseApiCall> baseApiCallProvider,
      Provider<Validation> mValidationProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.baseApiCallProvider = baseApiCallProvider;
    this.mValidationProvider = mValidationProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<BaseApiCall> baseApiCallProvider,
      Provider<Validation> mValidationProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new ChangePasswordActivity_MembersInjector(
        baseApiCallProvider, mValidationProvider, mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectBaseApiCall(instance, baseApiCallProvider.get());
    injectMValidation(instance, mValidationProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMValidation(
      ChangePasswordActivity instance, Validation mValidation) {
    // This is a direct field write, which needs the activity field to stay non-private.
    instance.mValidation = mValidation;
  }

  public static void injectMAlertDialogAndIntents(
      ChangePasswordActivity instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
