/*
 * Produces a TBService by fetching a Retrofit from its provider and passing it to
 * TBServiceModule.getTalbevelService whenever get() is called. The factory holds only the module
 * and the provider and caches nothing, so every get() reaches the module again. A null result
 * fails with NullPointerException and the message below.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.asynctask.TBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The factory and method keep the name getTalbevelService, but what they yield is a TBService.
 */
public final class TBServiceModule_GetTalbevelServiceFactory implements Factory<TBService> {
  private final TBServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TBServiceModule_GetTalbevelServiceFactory(
      TBServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TBService get() {
    return Preconditions.checkNotNull(
        module.getTalbevelService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TBService> create(
      TBServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TBServiceModule_GetTalbevelServiceFactory(module, retrofitProvider);
  }
}
