/*
 * Receives a trip id for setting a duration, and each selected tab index.
 */
package com.talbevel.kiranexport.callbacks;

public interface CalDateClicked {
    void onSetTripDuration(String tripId);

    void onTabChanged (int selectedTab);

}
