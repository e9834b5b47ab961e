/*
 * Positive and negative click callback that passes no arguments.
 */
package com.talbevel.kiranexport.callbacks;

public interface TwoButtonListener {
    void positiveClick();

    void negativeClick();
}
