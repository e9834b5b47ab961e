/*
 * Upload result callback: stored file path on success, otherwise an error message.
 */
package com.talbevel.kiranexport.asynctask;

public interface OnApiCalled {
    void onSuccess(String url);

    void onError(String msg);
}
