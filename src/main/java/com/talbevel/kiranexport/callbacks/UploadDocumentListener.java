/*
 * Three no-argument events for a document upload: close, success and error.
 */
package com.talbevel.kiranexport.callbacks;

public interface UploadDocumentListener {
    void onClose();
    void onSuccess();
    void onError();
}
