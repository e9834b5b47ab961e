/*
 * Reports per-file progress, a read flag, a percentage and a total progress value.
 */
package com.talbevel.kiranexport.callbacks;

public interface ProgressUpdate {
    void onUpdateProgress( int progress, boolean isRead, double progressPercentage, String fileName, double totalProgress);
}
