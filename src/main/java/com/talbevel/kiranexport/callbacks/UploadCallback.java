/*
 * Reports upload progress as a current count against a max.
 */
package com.talbevel.kiranexport.callbacks;

public interface UploadCallback {
    void uploaded(int current, int max);
}
