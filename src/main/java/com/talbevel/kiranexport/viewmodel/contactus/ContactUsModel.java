/*
 * Observable contact screen state: the list of contact rows plus an empty-state message and two
 * loading flags. setArrayList fires BR.arrayList so a bound list refreshes; the message and both
 * flags are exposed through @Bindable getters and start as null and false.
 */
package com.talbevel.kiranexport.viewmodel.contactus;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.BR;

import java.util.ArrayList;

public class ContactUsModel extends BaseObservable {
    private ArrayList<ContactUsRowModel> arrayList;
    private String noDataMessage;
    private boolean apiCallActive;
    private boolean makePbVisible;

    @Bindable
    public ArrayList<ContactUsRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ContactUsRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public String getNoDataMessage() {
        return noDataMessage;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }
}
