/*
 * Single-method callback asking its implementer to clear a list.
 */
package com.talbevel.kiranexport.callbacks;

public interface ClientClearCallback {
    public void clearList();
}
