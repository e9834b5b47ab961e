/*
 * Turns a Retrofit supplied by the surrounding graph into a TBService implementation via
 * Retrofit.create.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.asynctask.TBService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TBServiceModule {

    @Provides
    public TBService getTalbevelService(Retrofit retrofit) {
        return retrofit.create(TBService.class);
    }
}
