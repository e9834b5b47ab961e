/*
 * Fills the injectable fields of an OtpActivity: BaseApiCall through the base-class injector, then
 * Validation into the activity's own field. create returns the same thing as calling the
 * constructor.
 */
package com.talbevel.kiranexport.view.userauth;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.util.Validation;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
  private final Provider<BaseApiCall> baseApiCallProvider;

  private final Provider<Validation> mValidationProvider;

  public OtpActivity_MembersInjector(
      Provider<BaseApiCall> baseApiCallProvider, Provider<Validation> mValidationProvider) {
    this.baseApiCallProvider = baseApiCallProvider;
    this.mValidationProvider = mValidationProvider;
  }

  public static MembersInjector<OtpActivity> create(
      Provider<BaseApiCall> baseApiCallProvider, Provider<Validation> mValidationProvider) {
    return new OtpActivity_MembersInjector(baseApiCallProvider, mValidationProvider);
  }

  @Override
  public void injectMembers(OtpActivity instance) {
    // Base-class field first, then the subclass field; each call to injectMembers calls get() once
    // on each provider.
    BaseActivity_MembersInjector.injectBaseApiCall(instance, baseApiCallProvider.get());
    injectMValidation(instance, mValidationProvider.get());
  }

  public static void injectMValidation(OtpActivity instance, Validation mValidation) {
    // Assigns the OtpActivity field itself, not any same-named base-class field.
    instance.mValidation = mValidation;
  }
}
