/*
 * Does for TalbevelService what the TBService factory does for TBService: get() obtains a Retrofit
 * from the provider, calls TalbevelServiceModule.getTalbevelService with it, and insists on a
 * non-null result. No instance is kept, so each get() asks both the provider and the module again.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.asynctask.TalbevelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TalbevelServiceModule_GetTalbevelServiceFactory
    implements Factory<TalbevelService> {
  private final TalbevelServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalbevelServiceModule_GetTalbevelServiceFactory(
      TalbevelServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalbevelService get() {
    return Preconditions.checkNotNull(
        module.getTalbevelService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalbevelService> create(
      TalbevelServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TalbevelServiceModule_GetTalbevelServiceFactory(module, retrofitProvider);
  }
}
