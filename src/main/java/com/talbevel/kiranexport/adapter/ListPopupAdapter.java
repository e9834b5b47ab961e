/*
 * Wraps the parent's position-only LocationClick so that each tap reaches itemClick as (position,
 * type), with the type fixed when the adapter is built.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;

import com.talbevel.kiranexport.callbacks.LocationClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * The list popup's rows of ListPopuPopupAdapter, whose clicks also pass the popup's type.
 */
public class ListPopupAdapter extends ListPopuPopupAdapter {

    public ListPopupAdapter(Context context, final int type, ArrayList<PopUpListModel> arrayList, final OnRecyclerItemClick itemClick) {
        // type and itemClick are final so the anonymous callback can capture them; the wrapper is
        // built before the parent constructor stores it.
        super(context, arrayList, new LocationClick() {
            @Override
            public void onItemClick(int position) {
                itemClick.onClick(position, type);
            }
        });
    }
}
