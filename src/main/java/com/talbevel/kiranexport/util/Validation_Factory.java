/*
 * A Dagger factory that builds a new Validation on every get() call. It passes in whatever
 * AlertDialogAndIntents the held provider supplies at that moment.
 */
package com.talbevel.kiranexport.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validation_Factory implements Factory<Validation> {
  private final Provider<AlertDialogAndIntents> alertDialogIntentProvider;

  public Validation_Factory(Provider<AlertDialogAndIntents> alertDialogIntentProvider) {
    this.alertDialogIntentProvider = alertDialogIntentProvider;
  }

  @Override
  public Validation get() {
    // The provider is asked again on each call, and a fresh Validation is constructed each time,
    // so this class caches nothing.
    return new Validation(alertDialogIntentProvider.get());
  }

  public static Factory<Validation> create(Provider<AlertDialogAndIntents> alertDialogIntentProvider) {
    return new Validation_Factory(alertDialogIntentProvider);
  }
}
