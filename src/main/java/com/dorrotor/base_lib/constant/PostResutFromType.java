/*
 * Int codes for the screen a post flow starts from. Codes 1 to 7 cover creating, editing and
 * learning-log posts, and 20 and 21 cover learning-record shares.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PostResutFromType {
    public static final int FROM_CREATE_POST = 1;
    public static final int FROM_POST_DETAIL = 2;
    public static final int FROM_CREATE_LEARN_POST = 3;
    public static final int FROM_LEARN_Course_Signlog = 4;//课程详情学习记录中的发动态
    public static final int FROM_Update_POST = 5;
    public static final int FROM_Learn_home_signlog = 6;//学习首页学习记录中的发动态
    public static final int FROM_CREATE_Parentchild_POST = 7;


    /**
     * The share codes start at 20, kept apart from the 1 to 7 post codes.
     */
    public static final int FROM_ECE_HOME_RECORD_SHARE = 20;//来自早教首页，学习记录里的分享
    public static final int FROM_LEARN_LEARN_RECORD_SHARE = 21;//来自早教详情，学习记录里的分享


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

}
