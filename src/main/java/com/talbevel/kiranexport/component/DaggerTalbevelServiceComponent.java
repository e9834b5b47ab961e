/*
 * Dagger component that builds a TalbevelService provider from the network stack. The cache and
 * logging interceptor feed the OkHttpClient, which together with Gson feeds Retrofit, which feeds
 * the service factory. initialize creates every provider once from the modules the Builder holds.
 * No provider is wrapped for reuse here, so whether repeated getTalbevelService calls share
 * instances depends on the factories and modules.
 */
package com.talbevel.kiranexport.component;

import com.google.gson.Gson;
import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.modules.GsonModule;
import com.talbevel.kiranexport.modules.GsonModule_GsonFactory;
import com.talbevel.kiranexport.modules.NetworkModule;
import com.talbevel.kiranexport.modules.NetworkModule_CacheFactory;
import com.talbevel.kiranexport.modules.NetworkModule_LoggingInterceptorFactory;
import com.talbevel.kiranexport.modules.NetworkModule_OkHttpClientFactory;
import com.talbevel.kiranexport.modules.NetworkModule_RetrofitFactory;
import com.talbevel.kiranexport.modules.TalbevelServiceModule;
import com.talbevel.kiranexport.modules.TalbevelServiceModule_GetTalbevelServiceFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerTalbevelServiceComponent implements TalbevelServiceComponent {
  private Provider<Cache> cacheProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TalbevelService> getTalbevelServiceProvider;

  private DaggerTalbevelServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order matters because each factory takes providers assigned before it. The cache and
    // interceptor must exist before the client, and the client and Gson before Retrofit.
    this.cacheProvider = NetworkModule_CacheFactory.create(builder.networkModule);
    this.loggingInterceptorProvider =
        NetworkModule_LoggingInterceptorFactory.create(builder.networkModule);
    this.okHttpClientProvider =
        NetworkModule_OkHttpClientFactory.create(
            builder.networkModule, cacheProvider, loggingInterceptorProvider);
    this.gsonProvider = GsonModule_GsonFactory.create(builder.gsonModule);
    this.retrofitProvider =
        NetworkModule_RetrofitFactory.create(
            builder.networkModule, okHttpClientProvider, gsonProvider);
    this.getTalbevelServiceProvider =
        TalbevelServiceModule_GetTalbevelServiceFactory.create(
            builder.talbevelServiceModule, retrofitProvider);
  }

  @Override
  public TalbevelService getTalbevelService() {
    // Delegates to the provider chain built in initialize. The component itself holds no service
    // instance.
    return getTalbevelServiceProvider.get();
  }

  public static final class Builder {
    private TalbevelServiceModule talbevelServiceModule;

    private NetworkModule networkModule;

    private GsonModule gsonModule;

    private Builder() {}

    /**
     * NetworkModule must be supplied, while the other two modules fall back to no-argument
     * instances. Calling build without networkModule throws IllegalStateException naming that
     * class.
     */
    public TalbevelServiceComponent build() {
      if (talbevelServiceModule == null) {
        this.talbevelServiceModule = new TalbevelServiceModule();
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      return new DaggerTalbevelServiceComponent(this);
    }

    public Builder talbevelServiceModule(TalbevelServiceModule talbevelServiceModule) {
      // checkNotNull rejects a null module right away, so an unset module can only come from never
      // calling the setter.
      this.talbevelServiceModule = Preconditions.checkNotNull(talbevelServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }
  }
}
