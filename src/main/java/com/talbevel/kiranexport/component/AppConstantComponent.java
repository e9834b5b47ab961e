/*
 * Singleton-scoped Dagger component that exposes an AppConstant supplied through
 * AppConstantModule.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AppConstantModule;
import com.talbevel.kiranexport.util.AppConstant;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppConstantModule.class)
public interface AppConstantComponent {
    AppConstant getAppConstant();
}
