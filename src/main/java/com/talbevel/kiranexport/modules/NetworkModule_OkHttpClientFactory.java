/*
 * Supplies OkHttpClient instances by fetching a Cache and an HttpLoggingInterceptor, each from its
 * own provider, and handing both to NetworkModule.okHttpClient on every get(). No result is
 * stored, so repeated get() calls invoke the module again.
 */
package com.talbevel.kiranexport.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_OkHttpClientFactory(
      NetworkModule module, 
      Provider<Cache> cacheProvider, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {  
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The cache is requested before the logging interceptor, in argument order, and a null client
    // ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.okHttpClient(cacheProvider.get(), loggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<Cache> cacheProvider, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {  
    return new NetworkModule_OkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider);
  }
}
