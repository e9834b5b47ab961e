/*
 * Positive-click callback delivering a message string together with a Dialog.
 */
package com.talbevel.kiranexport.callbacks;

import android.app.Dialog;

public interface PreferenceListener {
    void positiveClick(String message, Dialog dialog);
}
