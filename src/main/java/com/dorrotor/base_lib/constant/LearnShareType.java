/*
 * Chinese labels for the two WeChat share targets, a friend chat and the Moments timeline, held as
 * plain strings.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnShareType {
    public static final String WXSceneSession = "微信好友";
    public static final String WXSceneTimeline = "朋友圈";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
