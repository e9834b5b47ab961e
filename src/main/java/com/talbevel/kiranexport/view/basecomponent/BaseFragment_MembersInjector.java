/*
 * Fills the three injected helper fields of a BaseFragment from Providers. injectMembers takes one
 * value from each provider in turn (the alert helper, then validation, then constants) and writes
 * each through its static setter. Each setter can also be called on its own to set a single field.
 * BaseFragment.onCreate assigns the same fields from BaseAppClass components, so values injected
 * before onCreate are replaced there.
 */
package com.talbevel.kiranexport.view.basecomponent;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<Validation> mValidationProvider;

  private final Provider<AppConstant> mAppConstantProvider;

  public BaseFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<Validation> mValidationProvider,
      Provider<AppConstant> mAppConstantProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.mValidationProvider = mValidationProvider;
    this.mAppConstantProvider = mAppConstantProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<Validation> mValidationProvider,
      Provider<AppConstant> mAppConstantProvider) {
    return new BaseFragment_MembersInjector(
        mAlertDialogAndIntentsProvider, mValidationProvider, mAppConstantProvider);
  }

  /**
   * Each provider is asked once per call, so whether fragments share instances depends on the
   * providers given to create.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    injectMValidation(instance, mValidationProvider.get());
    injectMAppConstant(instance, mAppConstantProvider.get());
  }

  public static void injectMAlertDialogAndIntents(
      BaseFragment instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }

  public static void injectMValidation(
      BaseFragment instance, Validation mValidation) {
    instance.mValidation = mValidation;
  }

  public static void injectMAppConstant(
      BaseFragment instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }
}
