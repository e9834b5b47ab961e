/*
 * Three no-argument notifications: status change, call, and cancel, for sync callers.
 */
package com.talbevel.kiranexport.asynctask;

public interface OnSyncCalled {

    void onSyncStatusChange();

    void onCall();

    void onCancel();
}
