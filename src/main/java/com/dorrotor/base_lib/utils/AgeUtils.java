/*
 * Turns a yyyy-MM-dd birth date, a day count and a month count into short age texts made of
 * numbers and escaped unit suffixes. getBabyAge subtracts dates with month and year borrowing,
 * getPregnancyTime splits days into weeks, and countPhaseMouth splits months into years. The
 * methods share no state.
 */
package com.dorrotor.base_lib.utils;

import java.util.Calendar;

public class AgeUtils {
    /**
     * Only a 10-character input is parsed and anything else returns an empty string; a non-numeric
     * part makes parseInt throw NumberFormatException.
     */
    public static String getBabyAge(String birthday) {
        String nl = "";
        if (birthday != null && birthday.length() == 10) {
            String[] birth = birthday.split("-");
            int bY = Integer.parseInt(birth[0]);
            int bM = Integer.parseInt(birth[1]);
            int bD = Integer.parseInt(birth[2]);
            // Both calendars start as now, so birthCalendar keeps the current time of day and only
            // its date fields are replaced; bM - 1 is needed because Calendar months are
            // zero-based.
            Calendar birthCalendar = Calendar.getInstance();
            Calendar curCalendar = Calendar.getInstance();
            birthCalendar.set(Calendar.YEAR, bY);
            birthCalendar.set(Calendar.MONTH, bM - 1);
            birthCalendar.set(Calendar.DATE, bD);
            int cM = curCalendar.get(Calendar.MONTH) + 1;
            int resultY = curCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            int resultM = curCalendar.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH);
            int resultD = curCalendar.get(Calendar.DATE) - birthCalendar.get(Calendar.DATE);
            // A negative day difference borrows a month whose length is chosen by cM - 1, the
            // previous month, with 0 meaning December and February falling to the default 29; for
            // example, birth day 20 and today day 5 in month 3 give -15, then case 2 adds 29 to
            // make 14.
            if (resultD < 0) {
                resultM--;

                // 借上一个月的天数
                switch (cM - 1) {
                    case 0:
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        resultD += 31;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        resultD += 30;
                        break;
                    default:
                        resultD += 29;
                        break;
                }
            }
            // A negative month difference borrows a year, so month 11 to month 2 gives one year
            // less and 3 months.
            if (resultM < 0) {
                resultY--;
                resultM += 12;
            }
            // A future birth date is clamped to year 0.
            if (resultY < 0) {
                resultY = 0;
            }
            // Zero parts are omitted and days are shown as resultD + 1, counting the birth day
            // itself, so a zero difference shows 1.
            if (resultY == 0) {
                if (resultM == 0) {
                    if (resultD == 0) {
                        nl = "1\u5929";
                    } else {
                        nl = (resultD + 1) + "\u5929";
                    }
                } else {
                    if (resultD == 0) {
                        nl = resultM + "\u4e2a\u6708";
                    } else {
                        nl = resultM + "\u4e2a\u6708" + (resultD + 1) + "\u5929";
                    }
                }
            } else {
                if (resultM == 0) {
                    if (resultD == 0) {
                        nl = resultY + "\u5c81";
                    } else {
                        nl = resultY + "\u5c81" + (resultD + 1) + "\u5929";
                    }
                } else {
                    if (resultD == 0) {
                        nl = resultY + "\u5c81" + resultM + "\u4e2a\u6708";
                    } else {
                        nl = resultY + "\u5c81" + resultM + "\u4e2a\u6708" + (resultD + 1) + "\u5929";
                    }
                }
            }
        }
        return nl;
    }

    /**
     * 孕期时间
     */
    public static String getPregnancyTime(int pregnancyTime) {
        // For example, 17 gives 2 weeks 3 days and 14 gives 2 weeks only; 1 to 6 give days, 0
        // shows 1 day, and a negative count gives an empty string.
        String str = "";
        if (pregnancyTime >= 7) {
            int weeks = pregnancyTime / 7;
            int days = pregnancyTime % 7;
            if (days > 0) {
                str = weeks + "\u5468" + days + "\u5929";
            } else if (days == 0) {
                str = weeks + "\u5468";
            }
        } else if (pregnancyTime < 7 && pregnancyTime > 0) {
            int days = pregnancyTime % 7;
            str = days + "\u5929";
        } else if (pregnancyTime == 0) {
            str = "1\u5929";
        }
        return str;
    }

    /**
     * For example, 27 gives 2 years 3 months and 12 gives years only; 0 or a negative total gives
     * an empty string.
     */
    public static String countPhaseMouth(int itemTotalMonth) {
        StringBuilder builder = new StringBuilder();
        if (itemTotalMonth >= 12) {
            builder.append(itemTotalMonth / 12);
            builder.append("\u5c81");
        }
        int i = itemTotalMonth % 12;
        if (i > 0) {
            builder.append(itemTotalMonth % 12);
            builder.append("\u4e2a\u6708");
        }
        return builder.toString();
    }
}
