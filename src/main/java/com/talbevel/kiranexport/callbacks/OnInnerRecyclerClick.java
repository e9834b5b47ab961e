/*
 * Click callback passing five ints whose meaning caller and implementer must agree on.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnInnerRecyclerClick {
    void onClick(int index, int value, int id, int val, int val1);
}
