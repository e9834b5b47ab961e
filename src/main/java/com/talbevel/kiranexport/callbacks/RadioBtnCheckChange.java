/*
 * Reports a radio button check change as a single int id.
 */
package com.talbevel.kiranexport.callbacks;

public interface RadioBtnCheckChange {
    void onCheckChangeImpl(int id);
}
