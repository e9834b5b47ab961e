/*
 * Two-button callback: the positive one carries text and a visibility flag.
 */
package com.talbevel.kiranexport.callbacks;

public interface EditTextListener {
    void positiveClick(String text, boolean isVisible);
    void negativeClick();
}
