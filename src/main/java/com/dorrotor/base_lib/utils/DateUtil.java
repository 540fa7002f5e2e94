package com.dorrotor.base_lib.utils;

import java.util.Calendar;

public class DateUtil {

    /**
     * Whether the calendar day year-month-day (month 1-12) is later than today; today itself is
     * not after today.
     */
    public static boolean afterToday(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);

        Calendar today = Calendar.getInstance();
        Calendar todayStart = Calendar.getInstance();
        todayStart.clear();
        todayStart.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return date.after(todayStart);
    }
}
