/*
 * Singleton-scoped Dagger component that exposes a BaseApiCall supplied by BaseApiModule.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.asynctask.BaseApiCall;
import com.talbevel.kiranexport.modules.BaseApiModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = BaseApiModule.class)
public interface BaseApiComponent {
    BaseApiCall getBaseApi();
}
