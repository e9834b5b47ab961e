/*
 * Reports a clicked View with an int event code and a position index.
 */
package com.talbevel.kiranexport.callbacks;

import android.view.View;

public interface ItemClickViewCallback {
    void onItemClick(View view, int event, int positionIndex);
}
