package com.talbevel.kiranexport.callbacks;

/**
 * Event of positive, negative click
 */
public interface AnimationListener {
    /**
     * Same signatures as TwoButtonListener, yet the two types are not interchangeable.
     */
    void positiveClick();

    void negativeClick();
}
