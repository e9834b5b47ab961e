/*
 * Single-method callback signalling success, with no data passed along.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnAnimationListener {
    void onSuccess();
}
