/*
 * Fills the injected fields of an OtpVerificationActivity from three providers: the BaseApiCall
 * through BaseActivity's injector, then mValidation and mAlertDialogAndIntents directly.
 */
package com.talbevel.kiranexport.view.userauth;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpVerificationActivity_MembersInjector implements MembersInjector<OtpVerificationActivity> {
  /**
   * Each provider's get() is called on every injection, so whether instances are shared depends on
   * how each provider is bound.
   */
  private final Provider<BaseApiCall> baseApiCallProvider;

  private final Provider<Validation> mValidationProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public OtpVerificationActivity_MembersInjector(Provider<BaseApiCall> baseApiCallProvider,
      Provider<Validation> mValidationProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.baseApiCallProvider = baseApiCallProvider;
    this.mValidationProvider = mValidationProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<OtpVerificationActivity> create(
      Provider<BaseApiCall> baseApiCallProvider,
      Provider<Validation> mValidationProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new OtpVerificationActivity_MembersInjector(baseApiCallProvider, mValidationProvider, mAlertDialogAndIntentsProvider);
  }

  /**
   * The base-class field is set before this class's own two fields, with one get() per provider
   * for each call.
   */
  @Override
  public void injectMembers(OtpVerificationActivity instance) {
    BaseActivity_MembersInjector.injectBaseApiCall(instance, baseApiCallProvider.get());
    injectMValidation(instance, mValidationProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  /**
   * These static setters write the activity's package-visible fields directly, so those fields
   * cannot be private and this class must share the activity's package.
   */
  public static void injectMValidation(OtpVerificationActivity instance, Validation mValidation) {
    instance.mValidation = mValidation;
  }

  public static void injectMAlertDialogAndIntents(OtpVerificationActivity instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
