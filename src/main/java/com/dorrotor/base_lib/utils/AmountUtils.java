/*
 * Converts money between integer hundredths (fen) and yuan strings. changeF2Y and changeF2YTwo
 * split a fen count at its last two digits, changeYnoZero strips a zero fraction from a yuan
 * string, and changePriceFormat formats a float. changeF2Y and changeYnoZero throw on input
 * failing their regex, while changeF2YTwo catches every exception and returns an empty string.
 */
package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.text.DecimalFormat;

/**
 * 金额相关辅助工具类
 */

public class AmountUtils {
    //整数，可带负号
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";
    //非负金额，最多两位小数
    public static final String CURRENCY_FEN_REGEX2 ="^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";

    /**
     * 分转元，去除末尾多余的0
     * @param paramLong 金额(分)
     * @return 金额(元)
     */
    public static String changeF2Y(Long paramLong)throws Exception{
        if(!paramLong.toString().matches(CURRENCY_FEN_REGEX)){
            throw new Exception("\u91d1\u989d\u683c\u5f0f\u6709\u8bef");
        }
        // The sign is removed into flag so the digit handling below sees only the magnitude, then
        // it is put back at the end.
        String str = paramLong.toString();
        int flag = 0;
        if(str.charAt(0)=='-'){
            flag = 1;
            str = str.substring(1);
        }
        StringBuffer sbBuffer = new StringBuffer();
        // For example, 0 gives 0 and 5 gives 0.05.
        if(str.length()==1){ // 只有一位整数
            if ("0".equals(str)) {
                sbBuffer.append("0");
            }else {
                sbBuffer.append("0.0");
                sbBuffer.append(str);
            }
        }else if(str.length()==2){ // 只有两位整数
            if(str.endsWith("0")){ //截取分位以便去除最后面的0
                str = str.substring(0, 1);
            }
            sbBuffer.append("0.");
            sbBuffer.append(str);
        }else{ // 等于或者大于3位数字整数
            sbBuffer.append(str.substring(0,str.length()-2));
            str = str.substring(str.length()-2);
            if(!"00".equals(str)){ //不显示后面为00的分位数
                if(str.endsWith("0")){
                    str = str.substring(0,1);
                }
                sbBuffer.append(".");
                sbBuffer.append(str);
            }
        }
        if(flag==1){
            return "-" + sbBuffer.toString();
        }else{
            return sbBuffer.toString();
        }
    }
    /***
     * 入参的值必须是元，去除末尾的 .0 或 .00
     */
    public static String changeYnoZero(String paramLong)throws Exception{
        // The regex accepts non-negative amounts without leading zeros and with at most two
        // decimals, including a bare trailing dot such as 12. Only an exact .0 or .00 ending is
        // removed, so 12.50 stays while 12.00 gives 12.
        if(!paramLong.matches(CURRENCY_FEN_REGEX2)){
            throw new Exception("\u91d1\u989d\u683c\u5f0f\u6709\u8bef");
        }
        StringBuffer sbBuffer = new StringBuffer();
        if (paramLong.endsWith(".0") || paramLong.endsWith(".00")) {
            String[] split = paramLong.split("\\.");
            if (split.length>0){
                sbBuffer.append(split[0]);
            }
        }else {
            sbBuffer.append(paramLong);
        }
        return sbBuffer.toString();
    }

    /**
     * 分转元，保留两位小数，包含千分位逗号格式:10,000.00
     */
    public static String changeF2YTwo(Long paramLong) {
        // Any exception, including a NullPointerException from a null argument, ends in the catch
        // below, which returns an empty string.
        try {
            if (!paramLong.toString().matches(CURRENCY_FEN_REGEX)) {
                NLog.d("\u91d1\u989d\u6709\u8bef");
                throw new Exception("\u91d1\u989d\u683c\u5f0f\u6709\u8bef");
            }
            String str = paramLong.toString();
            int flag = 0;
            if (str.charAt(0) == '-') {
                flag = 1;
                str = str.substring(1);
            }
            StringBuffer sbBuffer = new StringBuffer();
            // Unlike changeF2Y, there are always two decimals, so 5 gives 0.05 and 50 gives 0.50.
            if (str.length() == 1) { // 只有一位整数
                sbBuffer.append("0.0");
                sbBuffer.append(str);
            } else if (str.length() == 2) { // 只有两位整数
                sbBuffer.append("0.");
                sbBuffer.append(str);
            } else { // 等于或者大于3位数字整数
                String substringPre = str.substring(0, str.length() - 2);//取.前面的数值
                //从低位向高位，每三位插入一个逗号
                for (int i = 1; i <= substringPre.length(); i++) {
                    // i counts digits from the right, so a comma goes before the 4th, 7th and
                    // later digits. For 1234567 the buffer holds 765,432,1 and the reverse gives
                    // 1,234,567.
                    if ((i - 1) % 3 == 0&&i!=1) {
                        sbBuffer.append(",");
                    }
                    sbBuffer.append(substringPre.substring(substringPre.length() - i, substringPre.length() - i + 1));
                }
                substringPre = sbBuffer.reverse().toString();//上面得到的字符串是倒序，所以翻转
                sbBuffer = new StringBuffer();
                sbBuffer.append(substringPre);
                sbBuffer.append(".");
                sbBuffer.append(str.substring(str.length() - 2));//小数点后两位
            }
            if (flag == 1) {
                return "-" + sbBuffer.toString();
            } else {
                return sbBuffer.toString();
            }
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 价格处理，保留两位小数
     */
    public static String changePriceFormat(float price) {
        // The pattern keeps at least one integer digit, exactly two decimals and no grouping, so
        // 3.5f gives 3.50. The separator follows the default locale, and rounding is
        // DecimalFormat's half-even.
        DecimalFormat decimalFormat = new DecimalFormat("#########0.00");
        return  decimalFormat.format(price);
    }
}
