/*
 * Unscoped Dagger component that supplies a CustomProgressDialog from CustomDialogModule for an
 * activity context.
 */
package com.talbevel.kiranexport.component;

import com.talbevel.kiranexport.modules.CustomDialogModule;
import com.example.user.customwidgets.CustomProgressDialog;

import dagger.Component;

@Component(modules = CustomDialogModule.class)
public interface CustomDialogComponent {
    CustomProgressDialog getCustomProgressDialog();
}
