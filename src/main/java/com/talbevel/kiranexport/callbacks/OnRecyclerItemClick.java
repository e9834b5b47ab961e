/*
 * Click callback passing two plain int values that are named only by position.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnRecyclerItemClick {
    void onClick(int value1, int value2);
}
