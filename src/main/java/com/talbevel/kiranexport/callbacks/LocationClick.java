/*
 * Single-method callback reporting a clicked item by its int id.
 */
package com.talbevel.kiranexport.callbacks;

public interface LocationClick {
    void onItemClick(int id);
}
