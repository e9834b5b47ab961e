/*
 * Reports a saved File on success, or a save error with no details.
 */
package com.talbevel.kiranexport.callbacks;

import java.io.File;

public abstract  interface FileSaveCallback {
    void onFileSaved(File file);

    void onFileSavingError();
}
