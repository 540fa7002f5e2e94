/*
 * Tab codes 1 to 3, with format turning each into the Chinese label of its tab action.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnHomeTabType {
    public static final int INTRO = 1;
    public static final int COURSE = 2;
    public static final int SIGN = 3;


    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {     }

    /**
     * For example, 3 gives 查看记录, while 0 or 4 gives the empty string.
     */
    public static String format(int tabType){
        switch (tabType){
            case INTRO:
                return "查看介绍";
            case COURSE:
                return "查看课程";
            case SIGN:
                return "查看记录";
            default:
                return "";
        }
    }

}
