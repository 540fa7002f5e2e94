/*
 * Coupon kind codes 1 to 5 as plain ints, with a source-only marker annotation for age phase that
 * has no members.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CouponStatusType {

    //年卡优惠券
    public static final int COUPON_TYPE_YEARCARD = 1;
    /**
     * Code 2 sits between the year-card code 1 and the paid-course codes 3 and 4.
     */
    public static final int COUPON_TYPE_HALF_YEARCARD = 2;
    //付费知识课程优惠券
    public static final int COUPON_TYPE_KNOWLEGE_BUY = 3;
    //付费知识课程优惠券(通用)
    public static final int COUPON_TYPE_KNOWLEGE_BUYNOW = 4;
    //数学盒子课程优惠券
    public static final int COUPON_TYPE_MATHBOX = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface  AgePhase{     }

}
