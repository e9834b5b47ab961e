/*
 * Adapts ValidationModule.providesValidation to the Factory<Validation> interface: get() fetches
 * an AlertDialogAndIntents from its provider, passes it to the module, and rejects a null result.
 * This factory alone creates a new Validation on every get(), so the single instance implied by
 * @Singleton is not kept here. The static proxy takes an explicit AlertDialogAndIntents and calls
 * the module directly, without the null check.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ProvidesValidationFactory implements Factory<Validation> {
  private final ValidationModule module;
  private final Provider<AlertDialogAndIntents> alertDialogIntentsProvider;

  public ValidationModule_ProvidesValidationFactory(
      ValidationModule module, Provider<AlertDialogAndIntents> alertDialogIntentsProvider) {  
    this.module = module;
    this.alertDialogIntentsProvider = alertDialogIntentsProvider;
  }

  @Override
  public Validation get() {  
    return Preconditions.checkNotNull(
        module.providesValidation(alertDialogIntentsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validation> create(
      ValidationModule module, Provider<AlertDialogAndIntents> alertDialogIntentsProvider) {  
    return new ValidationModule_ProvidesValidationFactory(module, alertDialogIntentsProvider);
  }

  /** Proxies {@link ValidationModule#providesValidation(AlertDialogAndIntents)}. */
  public static Validation proxyProvidesValidation(
      ValidationModule instance, AlertDialogAndIntents alertDialogIntents) {  
    return instance.providesValidation(alertDialogIntents);
  }
}
