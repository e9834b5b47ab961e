/*
 * Creates the TalbevelService proxy from Retrofit; including NetworkModule brings in the Retrofit,
 * client, cache and Gson it needs.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.asynctask.TalbevelService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module(includes = NetworkModule.class)
public class TalbevelServiceModule {

    @Provides
    public TalbevelService getTalbevelService(Retrofit retrofit) {
        return retrofit.create(TalbevelService.class);
    }
}
