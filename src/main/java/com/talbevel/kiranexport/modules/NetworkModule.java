/*
 * Builds the HTTP stack in dependency order: one disk Cache per module instance, a basic logging
 * interceptor, an OkHttpClient that uses both, and a Retrofit that parses JSON with the Gson from
 * GsonModule.
 */
package com.talbevel.kiranexport.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.talbevel.kiranexport.asynctask.TalbevelApiPath;

import java.io.File;

import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = GsonModule.class)
public class NetworkModule {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of disk space for cached responses.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final Cache cache;

    public NetworkModule(Context context) {
        // Created once in the constructor, so every client built from this module shares the same
        // Cache on the http directory under the app cache dir.
        cache = new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    public Cache cache() {
        return cache;
    }

    @Provides
    public HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, leaving headers and bodies out of the
        // log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }

    @Provides
    public OkHttpClient okHttpClient(Cache cache, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    public Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit needs a base URL that ends in a slash, hence the appended one. Callbacks are
        // posted to the main looper so response handlers can touch views directly.
        return new Retrofit.Builder()
                .baseUrl(TalbevelApiPath.base_url + "/")
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
