/*
 * Mutable holder for one calendar cell: a view type, the day, month and year it stands for, a week
 * number, a price and a month label. DateUtils.compareCalendar matches its day, month and year
 * directly against Calendar fields, so month must be 0-based like Calendar.MONTH.
 */
package com.talbevel.kiranexport.model;

public class CalendarDataList {
    private int viewType, day, month, year, week;
    private long price;
    private String strMonth;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getStrMonth() {
        return strMonth;
    }

    public void setStrMonth(String strMonth) {
        this.strMonth = strMonth;
    }
}
