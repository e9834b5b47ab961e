package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.BaseAppClass;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is base module used for providing application reference all over the project
 */

@dagger.Module
public class BaseAppModule {
    private final BaseAppClass mApplication;

    public BaseAppModule(BaseAppClass application) {
        mApplication = application;
    }

    /**
     * Singleton only marks the binding; the instance returned is always the one passed to the
     * constructor.
     */
    @Singleton
    @Provides
    BaseAppClass providesApplication() {
        return mApplication;
    }
}
