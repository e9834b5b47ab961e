/*
 * Sets the injected baseApiCall field of a BaseActivity from a Provider. injectMembers takes one
 * value per call and passes it to the static injectBaseApiCall, which writes the field directly.
 * That field has no access modifier, so only code in this package can write it. create builds an
 * injector around a given provider.
 */
package com.talbevel.kiranexport.view.basecomponent;

import com.talbevel.kiranexport.asynctask.BaseApiCall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseApiCall> baseApiCallProvider;

  public BaseActivity_MembersInjector(Provider<BaseApiCall> baseApiCallProvider) {
    this.baseApiCallProvider = baseApiCallProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BaseApiCall> baseApiCallProvider) {
    return new BaseActivity_MembersInjector(baseApiCallProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectBaseApiCall(instance, baseApiCallProvider.get());
  }

  public static void injectBaseApiCall(
      BaseActivity instance, BaseApiCall baseApiCall) {
    instance.baseApiCall = baseApiCall;
  }
}
