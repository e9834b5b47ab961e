/*
 * Callbacks telling a row when it is picked up and released.
 */
package com.talbevel.kiranexport.helper;

public interface ItemTouchHelperViewHolder {


    void onItemSelected();


    void onItemClear();
}
