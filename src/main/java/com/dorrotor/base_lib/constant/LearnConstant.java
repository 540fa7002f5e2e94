/*
 * Intent extra key "view_type" and its two values, 1 and 2, that select the course-detail view.
 */
package com.dorrotor.base_lib.constant;

public class LearnConstant {
    public static final String LEARN_COURSE_DETAIL_INTENT_KEY_VIEW_TYPE = "view_type";
    public static final int LEARN_COURSE_DETAIL_VIEW_TYPE_EARLY_LEARN = 1;
    public static final int LEARN_COURSE_DETAIL_VIEW_TYPE_EVALUATION = 2;
}
