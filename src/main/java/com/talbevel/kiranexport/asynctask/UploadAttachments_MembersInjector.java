/*
 * Sets the two dependency fields of an UploadAttachments instance, mAppConstant and
 * mAlertDialogAndIntents, from the providers given to the constructor or to create. injectMembers
 * takes one value from each provider on every call and hands it to the matching static setter. The
 * setters can also be called directly with values already at hand.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAttachments_MembersInjector
    implements MembersInjector<UploadAttachments> {
  private final Provider<AppConstant> mAppConstantProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public UploadAttachments_MembersInjector(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mAppConstantProvider = mAppConstantProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<UploadAttachments> create(
      Provider<AppConstant> mAppConstantProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new UploadAttachments_MembersInjector(
        mAppConstantProvider, mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(UploadAttachments instance) {
    // Each call pulls fresh values, so a provider that makes new objects gives every target its
    // own instance.
    injectMAppConstant(instance, mAppConstantProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check on either argument.
   */
  public static void injectMAppConstant(
      UploadAttachments instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }

  public static void injectMAlertDialogAndIntents(
      UploadAttachments instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
