/*
 * Int codes for course symbols, plus a source-only marker annotation. The codes run 1 to 4, then
 * jump to 10001 and 10002.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CourseSymbolCode {
    public static final int CHILDCARE = 1;
    public static final int BABY = 2;
    public static final int SIXTY = 3;
    public static final int WEEKBOOK = 4;
    /**
     * Codes from 10001 up form a second range, kept apart from the 1 to 4 codes.
     */
    public static final int PARENT_CHILD_TASK = 10001;
    public static final int SLEEP_STORY = 10002;

    //课程类型符号
    @Retention(RetentionPolicy.SOURCE)
    public @interface SymbolCode {
    }
}
