/*
 * Fills the mAppConstant and mAlertDialogAndIntents fields of an UploadFiles instance from two
 * providers. injectMembers reads one value from each provider and passes it to the matching static
 * setter, which assigns the field directly. The UploadFiles constructor already sets both fields
 * from the app's components, so injecting afterwards replaces those values.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFiles_MembersInjector implements MembersInjector<UploadFiles> {
  private final Provider<AppConstant> mAppConstantProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public UploadFiles_MembersInjector(Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mAppConstantProvider = mAppConstantProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<UploadFiles> create(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new UploadFiles_MembersInjector(mAppConstantProvider, mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(UploadFiles instance) {
    // Both fields are set on every call, in this order, from fresh provider values.
    injectMAppConstant(instance, mAppConstantProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMAppConstant(
      UploadFiles instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }

  /**
   * Writes the field with no null check.
   */
  public static void injectMAlertDialogAndIntents(UploadFiles instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
