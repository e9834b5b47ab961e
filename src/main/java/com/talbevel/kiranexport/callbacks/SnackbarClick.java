/*
 * Reports through a single boolean whether a snackbar was clicked.
 */
package com.talbevel.kiranexport.callbacks;

public interface SnackbarClick {
    void snackBarClicked(boolean isClicked);
}
