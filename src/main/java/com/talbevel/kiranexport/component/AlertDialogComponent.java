/*
 * Singleton-scoped Dagger component, built from AlertDialogModule, that hands out an
 * AlertDialogAndIntents instance.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AlertDialogModule;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AlertDialogModule.class)
public interface AlertDialogComponent {
    AlertDialogAndIntents getAlertIntent();
}
