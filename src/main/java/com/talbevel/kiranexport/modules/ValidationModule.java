/*
 * Creates the Validation object from an AlertDialogAndIntents supplied through the included
 * AlertDialogModule. The @Singleton scope lets a component annotated @Singleton keep one shared
 * Validation.
 */
package com.talbevel.kiranexport.modules;

import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.Validation;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {AlertDialogModule.class})
public class ValidationModule {

    @Provides
    @Singleton
    Validation providesValidation(AlertDialogAndIntents alertDialogIntents) {
        return new Validation(alertDialogIntents);
    }
}
