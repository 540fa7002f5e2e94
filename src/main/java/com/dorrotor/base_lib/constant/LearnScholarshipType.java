/*
 * Chinese labels for the three reward kinds, held as strings, with a source-only marker annotation
 * that has no members.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnScholarshipType {
    public static final String COUPON = "优惠券";
    public static final String KNOWLEGE = "付费课程";
    public static final String GOODS = "商品";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
