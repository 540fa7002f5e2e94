/*
 * Chinese labels for the scenario in which learning content is shared. They are kept as strings,
 * with a source-only marker annotation that has no members.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnShareScenario {
    public static final String mission_share = "任务分享";
    public static final String Toolbar_Share = "导航栏分享";
    public static final String Sign_Share = "打卡分享";
    public static final String CERTIFICATE_SHARE = "证书分享";
    public static final String course_complete_share = "学完分享";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
