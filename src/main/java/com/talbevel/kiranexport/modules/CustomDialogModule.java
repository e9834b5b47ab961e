package com.talbevel.kiranexport.modules;

import android.app.Activity;

import com.example.user.customwidgets.CustomProgressDialog;

import dagger.Provides;

/**
 * Module which provides custom dialogs.
 * This includes the custom progress bar {@link CustomProgressDialog} dialog.
 * The integer variable (imageOrText) set on this module is passed to the
 * {@link CustomProgressDialog} to choose between an image or a text dialog.
 */
@dagger.Module(includes = ActivityContextModule.class)
public class CustomDialogModule {
    /**
     * Stored once at construction and passed unchanged to every dialog this module builds.
     */
    private final int imageOrText;

    public CustomDialogModule(int imageOrText) {
        this.imageOrText = imageOrText;
    }

    @Provides
    public CustomProgressDialog dialog(Activity activityContext) {
        // Each request builds a new dialog on the given Activity with a translucent, title-less
        // theme.
        return new CustomProgressDialog(activityContext, imageOrText, android.R.style.Theme_Translucent_NoTitleBar);
    }

}
