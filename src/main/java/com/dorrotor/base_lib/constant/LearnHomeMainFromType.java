/*
 * Chinese labels for the places a user enters the early-learning home. parse2SourceType reduces
 * one of these labels to a coarse source label.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnHomeMainFromType {
    public static final String App_Main_home_early_learn_micro_component = "APP端首页在家早教模块";
    public static final String App_parentchild_early_learn_component = "APP亲子游戏在家早教模块";
    public static final String App_evaluation_recommond_video = "APP端成长测评推荐视频";


    public static final String App_Search_Early_Learning = "课程搜索早教课";
    public static final String App_Community_Posts_Early_Learning = "APP社区帖子——早教打卡";
    public static final String App_Purchased_Knowledge_Recommend = "已购知识推荐位";
    public static final String APP_Purchased_Knowledge_Purchased = "已购知识已购位";
    public static final String App_My_early_learn_course = "APP我的早教课";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {     }

    /**
     * Only the evaluation-video label returns 测评. Any other string, null included, falls back to
     * 早教; for example, App_Search_Early_Learning gives 早教.
     */
    public static String parse2SourceType(String type){
        if(type != null && type.equals(App_evaluation_recommond_video)){
            return "测评";
        }else {
            return "早教";
        }
    }


}
