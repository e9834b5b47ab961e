/*
 * Backs a calendar screen with an observable list of day cells and a trip-days label, and forwards
 * the close action to the BtnClick callback supplied at construction. Only tripDays notifies a
 * single property. Replacing cells through setCells raises no change event, although the
 * ObservableArrayList itself reports changes to its own elements.
 */
package com.talbevel.kiranexport.viewmodel.Calendar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import com.talbevel.kiranexport.model.CalendarDataList;

public class CalendarActivityModel extends BaseObservable {
    ObservableArrayList<CalendarDataList> cells = new ObservableArrayList<>();
    String tripDays;
    BtnClick btnClick;

    public CalendarActivityModel(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public ObservableArrayList<CalendarDataList> getCells() {
        return cells;
    }

    public void setCells(ObservableArrayList<CalendarDataList> cells) {
        this.cells = cells;
    }

    @Bindable
    public String getTripDays() {
        return tripDays;
    }
    public void setTripDays(String tripDays) {
        this.tripDays = tripDays;
        // generated binding id of the tripDays property
        notifyPropertyChanged(159);
    }

    /**
     * Does nothing when no callback was given.
     */
    public void setResultAndClose(){
        if (btnClick!=null){
            btnClick.onBtnClick();
        }
    }
    public interface BtnClick{
        void onBtnClick();
    }

}
