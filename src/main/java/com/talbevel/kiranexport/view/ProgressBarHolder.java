package com.talbevel.kiranexport.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the given view with no extra bindings or state.
 */
public class ProgressBarHolder extends RecyclerView.ViewHolder {

    public ProgressBarHolder(final View itemView) {

        super(itemView);
    }
}
