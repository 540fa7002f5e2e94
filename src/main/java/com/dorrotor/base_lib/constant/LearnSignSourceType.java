/*
 * Chinese labels for how a sign-in was made: by the user directly, or through a mission.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnSignSourceType {
    public static final String Manual = "主动打卡";
    public static final String Mission = "来自任务";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
