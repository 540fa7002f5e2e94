package com.dorrotor.base_lib.utils;

import java.math.BigDecimal;

public class MathUtil {


    /**
     * 限定一个数的区间
     *
     * @param lower
     * @param value
     * @param upper
     * @return
     */
    public static float constrain(float lower, float value, float upper) {
        return Math.max(lower, Math.min(value, upper));
    }

    /**
     * 计算每期还款本金+利息, 返回以元为单位的String
     *
     * @param sum      : 总额
     * @param period:  期数
     * @param feeRatio 花呗支付手续费费率  1.00 是 100%
     * @return
     */
    public static String calculateHbeachPrinAndFeeString(long sum, int period, double feeRatio) {
        return formatFen2Yuan(calculateHbeachPrinAndFee(sum, period, feeRatio));
    }

    public static String calculateHbeachFeeString(long sum, int period, double feeRatio) {
        return formatFen2Yuan(calculateHbeachFee(sum, period, feeRatio));
    }

    /**
     * Returns fen per period: floor(fen / period) + floor(fen * feeRatio / period). E.g. fen
     * 10000, period 3, ratio 0.05 gives 3333 + 166 = 3499.
     */
    public static long calculateHbeachPrinAndFee(long fen, int period, double feeRatio) {
        // Zero periods yields 0 instead of a divide-by-zero.
        if (period == 0) {
            return 0;
        }
        BigDecimal setScale = BigDecimal.valueOf(fen).divide(new BigDecimal(period), BigDecimal.ROUND_DOWN);
        // BigDecimal.valueOf(double) uses the decimal form of feeRatio, so the fee does not land
        // just under the expected amount before rounding down.
        BigDecimal feesMultiply = BigDecimal.valueOf(fen).multiply(BigDecimal.valueOf(feeRatio));
        BigDecimal fee = feesMultiply.divide(new BigDecimal(period), BigDecimal.ROUND_DOWN);

        BigDecimal prinAndFees = setScale.add(fee);

        return prinAndFees.longValue();
    }

    public static long calculateHbeachFee(long fen, int period, double feeRatio) {
        if (period == 0) {
            return 0;
        }
        BigDecimal feesMultiply = BigDecimal.valueOf(fen).multiply(BigDecimal.valueOf(feeRatio));
        BigDecimal fee = feesMultiply.divide(new BigDecimal(period), BigDecimal.ROUND_DOWN);

        return fee.longValue();
    }

    public static String formatFen2Yuan(long fen) {
        try {
            // Goes through float, so trailing zeros are lost: 150 fen gives "1.5", not "1.50".
            return String.valueOf(BigDecimal.valueOf(fen).divide(new BigDecimal(100)).setScale(2).floatValue());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
