/*
 * Int codes for sign-in activity length, with a source-only annotation.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnSignActivityType {
    /**
     * -1 means no activity. The codes don't follow the day counts: 300 days is 2 and 100 days is
     * 3.
     */
    public static final int SIGN_ACTIVITY_DAY_NULL = -1;
    public static final int SIGN_ACTIVITY_DAY_21 = 1;
    public static final int SIGN_ACTIVITY_DAY_300 = 2;
    public static final int SIGN_ACTIVITY_DAY_100 = 3;


    @Retention(RetentionPolicy.SOURCE)
    public @interface LearnRewardType {     }

}
