package com.talbevel.kiranexport.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Listener for manual initiation of a drag.
 */
public interface OnStartDragListener {
    /**
     * The holder passed in is the row that should start dragging.
     */
    void onStartDrag(RecyclerView.ViewHolder holder);
}
