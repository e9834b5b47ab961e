/*
 * Passes a ProgressBar, a loading flag, an OnRecyclerItemClick to call back through, and three
 * generic values.
 */
package com.talbevel.kiranexport.callbacks;

import android.widget.ProgressBar;

public interface OnScrollClick {
    void onClick(ProgressBar progressBar, boolean isLoading, OnRecyclerItemClick onRecyclerItemClick,
                 int value1, String value2, boolean value3);
}
