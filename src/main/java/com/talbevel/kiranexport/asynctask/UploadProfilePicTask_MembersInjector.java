/*
 * Dagger injector that fills UploadProfilePicTask's two @Inject fields. create builds it from one
 * provider per field, and injectMembers takes a value from each provider and passes it to the
 * matching static setter. The setters assign the package-private fields directly, so those fields
 * cannot be private and this class must share their package.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadProfilePicTask_MembersInjector implements MembersInjector<UploadProfilePicTask> {
  private final Provider<AppConstant> mAppConstantProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public UploadProfilePicTask_MembersInjector(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mAppConstantProvider = mAppConstantProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<UploadProfilePicTask> create(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new UploadProfilePicTask_MembersInjector(
        mAppConstantProvider, mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(UploadProfilePicTask instance) {
    // Each get() follows the provider's own scoping, so it may return a new or a shared instance;
    // these assignments replace whatever the task's constructor already stored.
    injectMAppConstant(instance, mAppConstantProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMAppConstant(
      UploadProfilePicTask instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }

  public static void injectMAlertDialogAndIntents(
      UploadProfilePicTask instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
