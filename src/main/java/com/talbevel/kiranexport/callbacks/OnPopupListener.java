/*
 * Popup callback with a position, an operation code, a list string and a completion listener.
 */
package com.talbevel.kiranexport.callbacks;

public interface OnPopupListener {
    void onClick(int selectedPosition, int operationCode, String apiList, OnCompleteListener onCompleteListener);
}
