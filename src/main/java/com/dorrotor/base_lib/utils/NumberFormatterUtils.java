/*
 * Static helpers that turn numbers into display text. They abbreviate counts to units of ten
 * thousand (万 or "w"), round values to one or two decimals, truncate a double to int, and write a
 * single digit as a Chinese numeral. Every method is independent and keeps no state.
 */
package com.dorrotor.base_lib.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatterUtils {

    /**
     * The result is truncated, not rounded, to one decimal of 万: 12345 gives 1 and 2345 / 1000 =
     * 2, so "1.2万", and 19999 gives "1.9万". Values below 10000, negatives included, are printed as
     * is.
     */
    public static String formatNumToWanType(long num) {
        if (num >= 10000) {
            long previous = num / 10000;
            long last = num % 10000 / 1000;
            return previous + "." + last + "万";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Same arithmetic as formatNumToWanType, with "w" as the unit when isUsingEnglishChar is true.
     */
    public static String formatNumToW(long num, boolean isUsingEnglishChar) {
        if (num >= 10000) {
            long previous = num / 10000;
            long last = num % 10000 / 1000;
            return previous + "." + last + (isUsingEnglishChar ? "w" : "万");
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Only whole 万 are shown: 25000 becomes "2万+人订阅".
     */
    public static String formatKnowledgeSubscriberNum(long num) {
        StringBuilder sb = new StringBuilder();
        if (num >= 10000) {
            sb.append(num / 10000);
            sb.append("万+人订阅");
        } else {
            sb.append(num);
            sb.append("人订阅");
        }

        return sb.toString();
    }

    /**
     * 保留两位小数
     */
    public static double formatNum0_00(double number) {
        double result = 0;
        try {
            // Locale.US fixes "." as the decimal separator, so the formatted text parses back with
            // Double.parseDouble; e.g. 3.14159 formats to "3.14" and returns 3.14.
            DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
            result = Double.parseDouble(df.format(number));
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * 保留一位小数
     *
     * @param number 小数
     */
    public static double formatNum0_0(double number) {
        double result = 0;
        try {
            DecimalFormat df = new DecimalFormat("#0.0", new DecimalFormatSymbols(Locale.US));
            result = Double.parseDouble(df.format(number));
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * double 截取整数
     *
     * @param number 小数
     */
    public static int formatInt(double number) {
        int result = 0;
        try {
            // intValue drops the fraction, so 2.9 gives 2 and -2.7 gives -2; new BigDecimal throws
            // NumberFormatException for NaN or infinity, which ends in 0.
            BigDecimal bigDecimal = new BigDecimal(number);
            result = bigDecimal.intValue();
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * 阿拉伯数字转中文数字
     *
     * @param index 对应的数字
     * @return 中文数字，超出0-9时为"未知"
     */
    public static String formatNum2ChineseNum(int index) {
        String num = "未知";
        switch (index) {
            case 0:
                num = "零";
                break;
            case 1:
                num = "一";
                break;
            case 2:
                num = "二";
                break;
            case 3:
                num = "三";
                break;
            case 4:
                num = "四";
                break;
            case 5:
                num = "五";
                break;
            case 6:
                num = "六";
                break;
            case 7:
                num = "七";
                break;
            case 8:
                num = "八";
                break;
            case 9:
                num = "九";
                break;
        }

        return num;
    }

}
