/*
 * Delivers a list of PopUpListModel items, an int id and an isFresh flag.
 */
package com.talbevel.kiranexport.callbacks;

import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public interface ClientListCallback {
    void getList(ArrayList<PopUpListModel> list, int id, boolean isFresh);
}
