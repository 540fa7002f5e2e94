/*
 * Carries a year, a month and a type, each set by its own setter; unset values stay 0 and none is
 * range-checked.
 */
package com.dorrotor.base_lib.net.req.learn;

public class CalendarReq {

    private int year;
    private int month;
    private int type;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }
}
