/*
 * Sets the two injected fields of an UploadSingleFiles object through Dagger's MembersInjector
 * contract. The instance holds two providers. Each injectMembers call takes values from them and
 * writes them straight into the target's fields, so those fields must stay reachable from this
 * package.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadSingleFiles_MembersInjector implements MembersInjector<UploadSingleFiles> {
  private final Provider<AppConstant> mAppConstantProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public UploadSingleFiles_MembersInjector(Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mAppConstantProvider = mAppConstantProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  /**
   * Static factory that only wraps the two providers in a new injector.
   */
  public static MembersInjector<UploadSingleFiles> create(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new UploadSingleFiles_MembersInjector(mAppConstantProvider, mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(UploadSingleFiles instance) {
    injectMAppConstant(instance, mAppConstantProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMAppConstant(UploadSingleFiles instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }

  public static void injectMAlertDialogAndIntents(UploadSingleFiles instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
