/*
 * Takes a year and a month in the constructor and stores both as given, without checks.
 */
package com.dorrotor.base_lib.net.req.learn;

public class SignCalendarReq {

    private int year;
    private int month;

    public SignCalendarReq(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
