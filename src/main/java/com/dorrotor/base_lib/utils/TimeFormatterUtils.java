/*
 * Converts between millisecond timestamps, durations and date strings for display, using
 * SimpleDateFormat, Formatter and Calendar in the default locale and time zone. Every method is
 * static and builds its own formatter or calendar on each call, so no formatter state is shared
 * between calls. Relative texts such as the span descriptions and the live start text compare a
 * time against System.currentTimeMillis(). Day comparisons go through the private compareDay and
 * differentDays helpers, which work on calendar year and day-of-year rather than raw 24-hour
 * spans. Parse failures are mostly caught and turned into a fallback value rather than thrown.
 */
package com.dorrotor.base_lib.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatterUtils {
    /**
     * Unit sizes in milliseconds. DAY is 86,400,000, which still fits in an int, and the duration
     * methods divide long or int values by these.
     */
    private static final int SEC = 1000;
    private static final int MIN = 60 * 1000;
    private static final int HOUR = 60 * 60 * 1000;
    private static final int DAY = 24 * 60 * 60 * 1000;
    /**
     * Patterns with a single M print months below 10 without a leading zero; the formatChinese
     * methods choose between the MM and M variants.
     */
    private static final String PATTERN_MM_DD = "MM月dd日";
    private static final String PATTERN_M_DD = "M月dd日";
    private static final String PATTERN_YY_MM_DD = "yyyy-MM-dd";
    private static final String PATTERN_YY_DO_MM_DOT_DD = "yyyy.MM.dd";
    private static final String PATTERN_YY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_YY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String PATTERN_MM_DD_HH_MM_SS_CH = "MM月dd日 HH:mm:ss";
    private static final String PATTERN_MM_DD_HH_MM_CH = "MM月dd日 HH:mm";
    private static final String PATTERN_M_DD_HH_MM_SS_CH = "M月dd日 HH:mm:ss";
    private static final String PATTERN_M_DD_HH_MM_CH = "M月dd日 HH:mm";


    /**
     * 接口传过来的时刻换算成例如刚刚20:00位置那种描述
     * @param dataTime
     * @return
     */
    public static String getTimeSpanDesc(String dataTime) {
        // Null or empty input returns a fixed placeholder text instead of a span description.
        if (TextUtils.isEmpty(dataTime)) {
            return "火星时间";
        }
        DateFormat dateFormat = new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(dataTime);
        } catch (ParseException e) {
            // Input that does not match yyyy-MM-dd HH:mm:ss is returned unchanged rather than
            // described.
            return dataTime;
        }
        return getTimeSpanDesc(date.getTime());
    }

    /**
     * 获取时间描述 时间戳
     * @param time
     * @return
     */
    public static String getTimeSpanDesc(long time) {
        long nowMillions = System.currentTimeMillis();//系统当前时间戳
        long timeInterval = nowMillions - time;//时间间隔

        // Buckets are checked from smallest to largest, so the first match wins. A time in the
        // future gives a negative interval and also lands in this first bucket.
        if (timeInterval < 2 * MIN) {
            return "刚刚";
        }
        if (timeInterval < HOUR) {
            // Division truncates, so an interval of 150,000 ms gives 2 minutes, and anything from
            // 2 to 59 minutes lands here.
            return String.format(Locale.getDefault(), "%d分钟前", timeInterval / MIN);
        }
        if (timeInterval < DAY) {
            // E.g. 5,400,000 ms (90 minutes) gives 1 hour.
            return String.format(Locale.getDefault(), "%d小时前", timeInterval / HOUR);
        }
        if (timeInterval < 2 * DAY) {
            // From 24 to 48 elapsed hours the text is the fixed yesterday prefix plus %tR, the
            // 24-hour HH:mm of the time itself. The bucket uses elapsed hours, not the calendar
            // day.
            return String.format("昨天%tR", time);
        }

        // The year part is left out only when the time falls in the current calendar year.
        if(isCurrentYear(time)){
            // %<t reuses the same argument, so the output here is MM-dd HH:mm, while the other
            // branch uses %tF for yyyy-MM-dd HH:mm.
            return String.format(Locale.getDefault(), "%tm-%<td %<tR", time);
        }else {
            return String.format("%tF %<tR", time);
        }
    }

    /**
     * 按指定的格式转换时间yyyy-MM-dd HH:mm:ss
     *
     * @param date
     * @return
     */
    public static String convertToYYMMDDHHMMSS(Date date) {
        // A fresh SimpleDateFormat on each call means no formatter instance is shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS, Locale.getDefault());
        return simpleDateFormat.format(date);
    }


    /**
     * 将毫秒时间戳转化为yyyy-MM-dd HH:mm:ss.SSS
     *
     * @param time
     * @return
     */
    public static String formatToYYMMDDHHMMSS(long time) {
        try {
            // Output keeps milliseconds as three digits after a dot; formatToYYMMDDHHMMSS2 is the
            // same without them. Any exception is logged and an empty string is returned.
            SimpleDateFormat format =
                    new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS_SSS, Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为yyyy-MM-dd HH:mm:ss
     *
     * @param time
     * @return
     */
    public static String formatToYYMMDDHHMMSS2(long time) {
        try {
            SimpleDateFormat format =
                    new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS, Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String formatToYYMMDD(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN_YY_MM_DD, Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为yyyy.MM.dd
     *
     * @param time
     * @return
     */
    public static String formatToYYMMDDDOT(long time) {
        try {
            // Same as formatToYYMMDD, but with dots between the fields.
            SimpleDateFormat format = new SimpleDateFormat(PATTERN_YY_DO_MM_DOT_DD, Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * mSec to X天X:X:S
     *
     * @param duration 时间秒值字符串
     * @return
     */
    public static String convertToXDXHMMSS(String duration) {
        if (TextUtils.isEmpty(duration)) {
            // Empty input is treated as zero and prints 00:00.
            return convertToXDXHMMSS(0);
        }
        // The string holds seconds, possibly fractional, so "90.5" becomes 90,500 ms and prints as
        // 01:30. A non-numeric string throws NumberFormatException from Float.parseFloat, which is
        // not caught here.
        return convertToXDXHMMSS((int) (Float.parseFloat(duration) * 1000));
    }

    /**
     * mSec to X天X:X:S
     *
     * @param duration 时间毫秒值
     * @return
     */
    public static String convertToXDXHMMSS(long duration) {
        // Each unit is peeled off largest first, and what was taken is subtracted so the next
        // division sees only the remainder. E.g. 90,061,000 ms gives day 1, hour 1, min 1 and sec
        // 1 and prints 1:1:01:01, since day and hour are not zero-padded.
        long day = duration / DAY;
        duration = duration - (day * DAY);
        long hour = duration / HOUR;
        duration = duration - (hour * HOUR);
        long min = duration / MIN;
        duration = duration - (min * MIN);
        long sec = duration / SEC;

        StringBuilder mshBuilder = new StringBuilder();

        // Day is only written when it is above zero. Hour is written when it or day is above zero,
        // so zero hours with a nonzero day prints as day:0:mm:ss.
        if (day > 0) {
            mshBuilder.append(day);
            mshBuilder.append(":");
        }

        if (day > 0 || hour > 0) {
            mshBuilder.append(hour);
            mshBuilder.append(":");
        }

        // The Formatter appends to mshBuilder, so the mm:ss part follows any day and hour prefix
        // already written.
        Formatter stringBuilder = new Formatter(mshBuilder, Locale.getDefault());
        return stringBuilder.format("%02d:%02d", min, sec).toString();
    }

    /**
     * 毫秒转 时分秒
     */
    public static String convertToHHMMSS(int secondCount) {
        // secondCount is divided by 1000, so it is taken in milliseconds. E.g. 3,725,000 gives
        // 3725 s, hour 1, min 2 and sec 5 and prints 01:02:05; hours are not wrapped at 24.
        int second = secondCount / 1000;
        int sec = second % 60;
        int min = (second / 60) % 60;
        int hour = second / 3600;

        StringBuilder msBuilder = new StringBuilder();
        Formatter formatter = new Formatter(msBuilder, Locale.getDefault());

        // Hours appear only when nonzero, so under an hour the result is mm:ss.
        if (hour > 0) {
            return formatter.format("%02d:%02d:%02d", hour, min, sec).toString();
        }

        return formatter.format("%02d:%02d", min, sec).toString();
    }

    /**
     * 毫秒转天时分秒
     */
    public static String convertToDDHHMMSS(long timeCount) {
        // Each unit subtracts all larger units before dividing. The result always has four
        // colon-separated fields, e.g. 3,661,000 ms prints 00:01:01:01, and a day count above 99
        // simply prints more digits.
        long day = timeCount / DAY;
        long hour = (timeCount - day * DAY) / HOUR;
        long min = (timeCount - day * DAY - hour * HOUR) / MIN;
        long sec = (timeCount - day * DAY - hour * HOUR - min * MIN) / SEC;

        StringBuffer sb = new StringBuffer();
        Formatter stringBuilder = new Formatter(sb, Locale.getDefault());
        return stringBuilder.format("%02d:%02d:%02d:%02d", day, hour, min, sec).toString();
    }

    /**
     * mSec to X天X:X:S (中文版)
     *
     * @param duration 时间毫秒值
     * @return
     */
    public static String convertToXDHHMMSS_CH(long duration) {
        long day = duration / DAY;
        duration = duration - (day * DAY);
        long hour = duration / HOUR;
        duration = duration - (hour * HOUR);
        long min = duration / MIN;
        duration = duration - (min * MIN);
        long sec = duration / SEC;

        StringBuffer result = new StringBuffer();

        // Day appears only when above zero, followed by the day character with no separator.
        // Hours, minutes and seconds are always two digits, so 90,061,000 ms prints 1天01:01:01.
        if (day > 0) {
            result.append(day);
            result.append("天");
        }

        Formatter stringBuilder = new Formatter(result, Locale.getDefault());

        return stringBuilder.format("%02d:%02d:%02d", hour, min, sec).toString();
    }

    /**
     * 毫秒转 时分(视频)
     */
    public static String convertXHMMSS(int secondCount) {
        // Zero, negative values and values of a full day (86,400,000 ms) or more all return 00:00,
        // so below this point hour stays under 24.
        if (secondCount <= 0 || secondCount >= DAY) {
            return "00:00";
        }
        int second = secondCount / 1000;
        int sec = second % 60;
        int min = (second / 60) % 60;
        int hour = second / 3600;

        StringBuilder msBuilder = new StringBuilder();
        Formatter formatter = new Formatter(msBuilder, Locale.getDefault());

        if (hour > 0) {
            // The hour is not padded here, unlike in convertToHHMMSS, so 3,725,000 ms prints
            // 1:02:05.
            return formatter.format("%d:%02d:%02d", hour, min, sec).toString();
        }

        return formatter.format("%02d:%02d", min, sec).toString();
    }

    /**
     * 将格式转化为毫秒数
     * @param strDate
     */
    public static long getMillSecondByTimeStr(String strDate) {
        long seconds = 0;
        DateFormat df = new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS, Locale.getDefault());
        try {
            // A string that does not match yyyy-MM-dd HH:mm:ss is logged and yields 0, which
            // smallerOneToTwo then compares as the epoch.
            seconds = df.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 获取指定时间与当天08:00:00之间的毫秒差
     * @param time 指定的时间ms
     * @return
     */
    public static long getTimestampHHMMSS(long time) {
        // The calendar keeps the local date of time and only resets the clock to 08:00:00.000. The
        // result is therefore negative before 8 o'clock; e.g. 09:30:00 gives 5,400,000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return time - calendar.getTimeInMillis();
    }

    /**
     * 中文时间转换为yyyy-MM-dd 类型
     * @param time
     * @return
     */
    public static String formatCHtoEN(String time) {
        // Parsing goes through formatStringToDate, so input it cannot parse comes out as the
        // current date in yyyy-MM-dd.
        Date date = formatStringToDate(time, "yyyy年MM月dd日");
        return date != null
                ? new SimpleDateFormat(PATTERN_YY_MM_DD, Locale.getDefault()).format(date)
                : "";
    }

    /**
     * yyyy-MM-dd 类型时间转换为中文时间
     * @param time
     * @return
     */
    public static String formatENtoCH(String time) {
        // Same path as formatCHtoEN with the two patterns swapped.
        Date date = formatStringToDate(time, PATTERN_YY_MM_DD);
        return date != null
                ? new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
                : "";
    }


    /**
     * 时间转换工具
     * @param dateStr 时间
     * @param format 时间格式
     * @return
     */
    private static Date formatStringToDate(String dateStr, String format) {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure is logged and the current time takes the place of the input, so a
            // ParseException never leads to a null return.
            date = new Date();
        }
        return date;
    }

    /**
     * 将毫秒时间戳转化为M月dd日 HH:mm:ss（ch）
     * 当月为3月，日期31号以内为：3月31日 HH:mm:ss、当月为3月以内12月，日期31号以内为：12月31日 HH:mm:ss
     *
     * @param time
     * @return
     */
    public static String formatChineseMMddHHmmss(long time) {
        SimpleDateFormat format;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Calendar.MONTH is zero-based, so > 9 means November or December and selects the MM
        // pattern. October takes the M pattern, which still prints 10, because M only drops a
        // leading zero.
        if (calendar.get(Calendar.MONTH) > 9) {
            format = new SimpleDateFormat(PATTERN_MM_DD_HH_MM_SS_CH, Locale.getDefault());
        } else {
            format = new SimpleDateFormat(PATTERN_M_DD_HH_MM_SS_CH, Locale.getDefault());
        }
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * 将毫秒时间戳转化为M月dd日 HH:mm（ch）
     * 当月为3月，日期31号以内为：3月31日 HH:mm、当月为3月以内12月，日期31号以内为：12月31日 HH:mm
     *
     * @param time
     * @return
     */
    public static String formatChineseMMddHHmm(long time) {
        SimpleDateFormat format;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Same zero-based month test as formatChineseMMddHHmmss, without seconds.
        if (calendar.get(Calendar.MONTH) > 9) {
            format = new SimpleDateFormat(PATTERN_MM_DD_HH_MM_CH, Locale.getDefault());
        } else {
            format = new SimpleDateFormat(PATTERN_M_DD_HH_MM_CH, Locale.getDefault());
        }
        Date date = new Date(time);
        return format.format(date);
    }


    /**
     * 将毫秒时间戳转化为M月dd日（ch）
     * 当月为3月，日期31号以内为：3月31日、当月为3月以内12月，日期31号以内为：12月31日
     *
     * @param time
     * @return
     */
    public static String formatChineseMMdd(long time) {
        SimpleDateFormat format;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // Same month test again; the output has no time part.
        if (calendar.get(Calendar.MONTH) > 9) {
            format = new SimpleDateFormat(PATTERN_MM_DD, Locale.getDefault());
        } else {
            format = new SimpleDateFormat(PATTERN_M_DD, Locale.getDefault());
        }
        Date date = new Date(time);
        return format.format(date);
    }

    /** 将yyyy-MM-dd HH:mm:ss转化为中文M月dd日 */
    public static String formatYYMMDDHHMMSS2ChineseMMdd(String YYMMddHHmmss) {
        try {
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(PATTERN_YY_MM_DD_HH_MM_SS, Locale.getDefault());
            // Parses with yyyy-MM-dd HH:mm:ss and reformats through formatChineseMMdd. Any
            // exception, including a parse failure, is logged and gives an empty string.
            return formatChineseMMdd(simpleDateFormat.parse(YYMMddHHmmss).getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为yyyy
     *
     * @param time
     * @return
     */
    public static String formatYear(long time) {
        try {
            // formatYear, formatMonth and formatDay each print one field in the default time zone;
            // MM and dd are zero-padded to two digits.
            SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为MM
     *
     * @param time
     * @return
     */
    public static String formatMonth(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM", Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳转化为dd
     * @param time
     * @return
     */
    public static String formatDay(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
            Date date = new Date(time);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 判断是否为同一天
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Either argument being null gives false. Otherwise year, month and day of month must all
        // match in the default time zone.
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date2);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date1);
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                    && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }

    }

    /**
     * 指定日期是否为今天的前X天
     *
     * @param apiTime
     * @param day 天数
     * @return
     */
    public static boolean isXDaysBehindToday(String apiTime, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long result;
        try {
            Date date = format.parse(apiTime);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            Calendar calendar2 = Calendar.getInstance();

            // apiTime is parsed as local midnight of that day, while calendar2 holds the current
            // instant. The difference is truncated toward zero in whole 24-hour units. E.g. with
            // the clock at 10:00, today's date gives -10 h, so dis is 0 and day 1 returns true.
            result =
                    (calendar1.getTimeInMillis() - calendar2.getTimeInMillis())
                            / (1000 * 60 * 60 * 24);
            int dis = (int) result;
            // True when dis is at most day - 1.
            if (day - 1 - dis >= 0) { // 前x天
                return true;
            }

        } catch (ParseException e) {
            // An unparseable string gives false.
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 判断是否 指定时间在现在的 前/后 X日以前
     * @param day 天数
     * @param apiTime
     * @return
     */
    public static boolean isXDaysBeforeToday(int day, String apiTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long result;
        try {
            Date date = format.parse(apiTime);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            long t1 = calendar1.getTimeInMillis();
            Calendar calendar2 = Calendar.getInstance();
            long t2 = calendar2.getTimeInMillis();
            // Here the difference runs from apiTime to now and is truncated toward zero. At 10:00,
            // a date three days back gives 82 h, so dis is 3; day 5 then returns true and day 4
            // returns false.
            result = (t2 - t1) / (1000 * 60 * 60 * 24);
            int dis = (int) result;
            if (dis + 1 - day < 0) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static boolean isToday(long timestamp) {
        // Goes through compareDay, so any time on the same local calendar day counts, not just the
        // last 24 hours.
        return compareDay(timestamp, System.currentTimeMillis()) == 0;
    }

    /**
     * 判断两个时间戳是否为同一天
     */
    public static boolean isSameDay(long t1, long t2) {
        return compareDay(t1, t2) == 0;
    }

    /** 判断是否是今年 */
    public static boolean isCurrentYear(long time) {
        return isSameYear(time, System.currentTimeMillis());
    }

    public static boolean isSameYear(long t1, long t2) {
        // Years are read in the default time zone.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public static boolean smallerOneToTwo(String date1, String date2) {
        // Both strings are expected as yyyy-MM-dd, and appending midnight lets
        // getMillSecondByTimeStr parse them. The result is true when date1 falls on the same day
        // as date2 or later, since compareDay returns 0 or 1 in those cases.
        date1 += " 00:00:00";
        date2 += " 00:00:00";

        int compareResult =
                compareDay(getMillSecondByTimeStr(date1), getMillSecondByTimeStr(date2));

        return compareResult == 0 || compareResult == 1;
    }

    /** 按照天比较时间大小 @return 负数表示t1<t2,0表示t1=t2,正数表示t1>t2 */
    private static int compareDay(long t1, long t2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);

        // Year is compared first, and day-of-year only within the same year, so the last day of
        // one year still ranks before the first day of the next. Only -1, 0 or 1 is returned.
        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);
        int d1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int d2 = calendar2.get(Calendar.DAY_OF_YEAR);

        if (y1 < y2) {
            return -1;
        } else if (y1 == y2) {
            if (d1 < d2) {
                return -1;
            } else if (d1 == d2) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    public static String getCurrentTime(){
        Date now = new Date();

        // Current local time with millisecond precision, in the same pattern as
        // formatToYYMMDDHHMMSS.
        SimpleDateFormat formatter = new SimpleDateFormat( PATTERN_YY_MM_DD_HH_MM_SS_SSS, Locale.getDefault());

        String currentTime = formatter.format(now);

        return currentTime;
    }

    public static String getXDaysAfterSpecialDay(String specialDayStr,int days){
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_YY_MM_DD, Locale.getDefault());
        try {
            Date specialDay = format.parse(specialDayStr);
            return getXDaysAfterSpecialDay(specialDay,days);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the string cannot be parsed, no offset is applied and today's date is returned.
        return format.format(new Date().getTime());
    }

    public static String getXDaysAfterSpecialDay(Date specialDayDate, int days){
        DateFormat format = new SimpleDateFormat(PATTERN_YY_MM_DD, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(specialDayDate);
        // Calendar.add carries into month and year, so adding 3 days to the 30th of a 31-day month
        // gives the 2nd of the next month. Negative days move backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format.format(calendar.getTime());
    }

    /**
     * 判断是否为闰年（闰年二月为29天，否则为28天）
     * @param year
     */
    public static boolean isLeapYear(int year){
        // Divisible by 4 counts as a leap year, except century years, which count only when
        // divisible by 400. isRunYear applies the same rule.
        return year % 400 == 0 || (year % 4 == 0 && year % 100 != 0);
    }


    /**
     * 毫秒转 时分秒
     */
    public static String formatMilliTimeForVideo(int secondCount) {
        // Same computation and same limits as convertXHMMSS.
        if (secondCount <= 0 || secondCount >= DAY) {
            return "00:00";
        }
        int second = secondCount / 1000;
        int sec = second % 60;
        int min = (second / 60) % 60;
        int hour = second / 3600;

        StringBuilder msBuilder = new StringBuilder();
        Formatter formatter = new Formatter(msBuilder, Locale.getDefault());

        if (hour > 0) {
            return formatter.format("%d:%02d:%02d", hour, min, sec).toString();
        }

        return formatter.format("%02d:%02d", min, sec).toString();
    }

    /**
     * 获取年月日描述 时间戳
     * @param time
     * @return
     */
    public static String getTimeSpanDesc2(long time) {
        // Uses the same current-year check as getTimeSpanDesc(long).
        if (isToday(time)) {
            // Today is judged by calendar day through compareDay, not by a 24-hour window.
            return "今日";
        }

        if (isCurrentYear(time)) {
            // Output is MM-dd for the current year and yyyy-MM-dd (%tF) otherwise, with no time
            // part.
            return String.format(Locale.getDefault(), "%tm-%<td", time);
        } else {
            return String.format(Locale.getDefault(), "%tF", time);
        }
    }

    public static String formatTime(int time){

        /**把时间时分秒换算*/
        int second = time / 1000;
        // Input is in milliseconds. Hours are shown only when nonzero and are padded to two
        // digits, while minutes and seconds are always two digits. E.g. 3,725,000 gives 01:02:05
        // and 65,000 gives 01:05; hours do not wrap, so 100 hours prints 100.
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String str = null;
        if(hh>0){
            if(hh>9){
                str = hh+":";
            }else{
                str = "0"+hh+":";
            }

        }else{
            str = "";
        }
        if(mm>9){
            str+=mm+":";
        }else if(mm>0){
            str+="0"+mm+":";
        }else{
            str+="00"+":";
        }
        if(ss>9){
            str+=ss;
        }else if(ss>0){
            str+="0"+ss;
        }else{
            str+="00";
        }
        return str;
    }



    /**
     * 计算距结束时间的剩余时间
     * @param endTimeMillis
     * @param isHaveDay
     * @return
     */
    public static CountDownInfo spanCountdownTime(long endTimeMillis, boolean isHaveDay){
        long currentTimeMillis = System.currentTimeMillis();
        long span = endTimeMillis - currentTimeMillis;
        // A past end time is clamped to zero, so every field prints 00 rather than a negative
        // value.
        span = span < 0 ? 0 : span;
        CountDownInfo downInfo = new CountDownInfo();
        // Without isHaveDay, day stays null and the whole remaining span goes into hours, so
        // 90,061,000 ms prints hour 25.
        if(isHaveDay) {
            long millisOfADay = 1000 * 60 * 60 * 24;
            downInfo.day = format00(span / millisOfADay);
            span = span % millisOfADay;
        }

        long millisOfAHour = 1000 * 60 * 60;
        downInfo.hour = format00(span / millisOfAHour);
        span = span % millisOfAHour;
        long millisOfAMinitue = 1000 * 60;
        downInfo.minute = format00(span / millisOfAMinitue);
        span = span % millisOfAMinitue;
        downInfo.second = format00(span / 1000);
        return downInfo;
    }

    public static String format00(long time){
        // Pads values below 10 with a leading zero; larger values print as they are.
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /**
     * Fields hold zero-padded text from format00. day is null when spanCountdownTime was called
     * with isHaveDay false.
     */
    public static class CountDownInfo{
        public String day;
        public String hour;
        public String minute;
        public String second;
    }


    /**
     * 获取直播开课时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String getLTBStartStr(long time) {
        try {
            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(time);
            // pretime is the day of month of time, used only when time is more than one calendar
            // day away from today.
            int pretime = ca.get(Calendar.DATE);
            String ret;
            // No Locale is passed, so the formatter uses the default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            ret = format.format(new Date(time));

            // Calendar-day distance from now to time. 0 keeps plain HH:mm, 1 and -1 add the fixed
            // tomorrow and yesterday prefixes, and any other value prefixes the day of month, as
            // in 15日09:00.
            int days = differentDays(System.currentTimeMillis(), time);


            if (days == 0) {
            } else if (days == 1) {
                ret = "明日" + ret;
            } else if (days == -1) {
                ret = "昨日" + ret;
            } else {
                ret = pretime + "日" + ret;
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     *
     * @param dateString
     *            时间字符串，yyyy-MM-dd HH:mm:ss 或 UTC 格式（以Z结尾）
     * @return
     */
    public static long getLTBTimeFromStr(String dateString) {
        long result;
        try {
            // The plain yyyy-MM-dd HH:mm:ss form is tried first. On failure, each Z is replaced by
            // " UTC" and the string is parsed again with the T-separated pattern that has
            // milliseconds and a zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date create = format.parse(dateString);
            result = create.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                SimpleDateFormat localSdf = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS Z");
                dateString = dateString.replace("Z", " UTC");
                result = localSdf.parse(dateString).getTime();
            } catch (Exception e1) {
                e1.printStackTrace();
                // If both attempts fail, including on null input, the result is 0.
                result = 0;
            }
        }
        return result;
    }

    /**
     * 计算两个时间戳相差的天数
     *
     * @param t1 时间一
     * @param t2 时间二
     * @return t2与t1相差的天数，t2早于t1时为负数
     */
    private static int differentDays(long t1, long t2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(t1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(t2);

        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);

        int year1 = calendar.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);

        int days = 0;

        // When the years differ, the full lengths of the years between them are added or
        // subtracted before the day-of-year gap is applied. E.g. t1 on day 365 of a non-leap year
        // and t2 on day 1 of the next year give 365 + (1 - 365) = 1.
        if (year1 < year2) {// 当t1小于t2所在年份就将t1增大，并对应减一年
            for (int i = year1; i < year2; i++) {
                if (isRunYear(i)) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
        } else if (year1 > year2) {// 当t1大于t2所在年份就将t2增大，并对应减一年
            for (int i = year2; i < year1; i++) {
                if (isRunYear(i)) {
                    days -= 366;
                } else {
                    days -= 365;
                }
            }
        }
        return days + (day2 - day1);
    }

    /**
     * 判断这个年份【是闰年返回true，不是闰年返回false】
     *
     * @param year
     * @return
     */
    private static boolean isRunYear(int year) { // 是闰年返回true
        // (普通闰年:年份是4的倍数,百年不闰,400年再闰)
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }


    public static String formatyyyyMMddHHmmssToyyyyDotMMDotdd(String date) {
        // Empty input and unparseable input both give an empty string. Otherwise the time part is
        // dropped and the date is printed as yyyy.MM.dd.
        if (TextUtils.isEmpty(date)) {
            return "";
        } else {

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date d = null;
            try {

                d = dateFormat.parse(date);

                return new SimpleDateFormat(PATTERN_YY_DO_MM_DOT_DD).format(d);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return "";
    }
}
