/*
 * Unscoped Dagger component whose only job is to supply a TalbevelService from
 * TalbevelServiceModule.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.asynctask.TalbevelService;
import com.talbevel.kiranexport.modules.TalbevelServiceModule;

import dagger.Component;

@Component(modules = TalbevelServiceModule.class)
public interface TalbevelServiceComponent {
    TalbevelService getTalbevelService();
}
