/*
 * Plain holder of a selection flag and a location flag with no change notification; the fields are
 * public, so writes can skip the setters.
 */
package com.talbevel.kiranexport.viewmodel.narration;

public class SplitOrdrSelModel {

    public boolean isSelection;
    public boolean isLocation;

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }
}
