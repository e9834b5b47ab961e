/*
 * Callbacks that let drag moves and swipe dismissals reach list data.
 */
package com.talbevel.kiranexport.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
