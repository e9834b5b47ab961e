/*
 * Unscoped Dagger component whose only job is to supply a TBService from TBServiceModule.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.asynctask.TBService;
import com.talbevel.kiranexport.modules.TBServiceModule;

import dagger.Component;

@Component(modules = TBServiceModule.class)
public interface TBServiceComponent {
    TBService getTbService();
}
