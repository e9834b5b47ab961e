/*
 * Singleton-scoped Dagger component listing AlertDialogModule and ValidationModule that exposes a
 * Validation; its implementation also uses AppConstantModule.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.AlertDialogModule;
import com.talbevel.kiranexport.modules.ValidationModule;
import com.talbevel.kiranexport.util.Validation;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AlertDialogModule.class, ValidationModule.class})
@Singleton
public interface ValidationComponent {
    Validation getValidation();
}
