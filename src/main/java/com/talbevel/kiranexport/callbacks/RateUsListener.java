/*
 * Two-button callback in which the positive button carries a float rating.
 */
package com.talbevel.kiranexport.callbacks;

public interface RateUsListener {
    void positiveClick(float rating);
    void negativeClick();
}
