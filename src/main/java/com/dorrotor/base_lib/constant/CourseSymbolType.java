/*
 * String symbols for course kinds. The first four share their names with the int codes in
 * CourseSymbolCode.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CourseSymbolType {
    public static final String CHILDCARE = "childcare";
    public static final String BABY = "baby";
    public static final String SIXTY = "sixty";
    /**
     * This value is camel case, unlike the all-lower-case values beside it, so string matches must
     * use this exact case.
     */
    public static final String WEEKBOOK = "weekBook";
    public static final String Knowledge = "knowledge";
    public static final String MATH_Game = "mathGame";


    //课程类型符号
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeCode {
    }
}
