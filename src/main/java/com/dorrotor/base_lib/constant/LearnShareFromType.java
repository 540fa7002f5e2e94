/*
 * Int codes 1 to 4 for where a learning share starts.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnShareFromType {
    public static final int FROM_learn_reward_mission = 1;
    public static final int FROM_learn_course_toolbar = 2;
    public static final int FROM_learn_course_complete = 3;
    /**
     * Value 4 here differs from PostResutFromType, where FROM_CREATE_LEARN_POST is 3.
     */
    public static final int FROM_CREATE_LEARN_POST = 4;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
