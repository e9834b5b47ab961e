/*
 * Asks the implementer to replace a Fragment, with a tag and an int addToBackStack value.
 */
package com.talbevel.kiranexport.callbacks;

import android.support.v4.app.Fragment;

public interface ReplaceFragmentCallback {
    void replaceFragment(Fragment fragment, String tag, int addToBackStack);
}
