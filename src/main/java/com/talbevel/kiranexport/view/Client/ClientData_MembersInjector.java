/*
 * Fills the injected mAlertDialogAndIntents field of a ClientData from a Provider. injectMembers
 * takes one value from the provider on each call and passes it to the static setter, which writes
 * the field directly; create builds an injector around a given provider. The ClientData
 * constructor also assigns this field from BaseAppClass, so whichever runs last wins.
 */
package com.talbevel.kiranexport.view.Client;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientData_MembersInjector implements MembersInjector<ClientData> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public ClientData_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<ClientData> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new ClientData_MembersInjector(mAlertDialogAndIntentsProvider);
  }

  @Override
  public void injectMembers(ClientData instance) {
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectMAlertDialogAndIntents(ClientData instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
