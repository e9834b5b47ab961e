/*
 * Builds a new Gson per request; the IDENTITY naming policy keeps JSON keys identical to the Java
 * field names.
 */
package com.talbevel.kiranexport.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

@dagger.Module
public class GsonModule {

    @Provides
    public Gson gson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return builder.create();
    }

}
