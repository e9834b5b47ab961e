/*
 * Reports that some work has ended, with one boolean for success.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnCompleteListener {
    void OnComplete(boolean isSuccess);
}
