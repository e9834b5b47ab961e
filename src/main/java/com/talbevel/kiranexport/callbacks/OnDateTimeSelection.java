/*
 * Returns a picked date-time as a String, or signals cancellation.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnDateTimeSelection {
    void onDateTimeSelected(String dateTime);
    void onDateTimeCancel();
}
