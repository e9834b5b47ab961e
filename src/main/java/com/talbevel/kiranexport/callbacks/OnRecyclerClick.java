/*
 * Click callback carrying four ints: id, operation, position and list.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnRecyclerClick {
    void onClick(int id, int operation, int pos, int list);
}
