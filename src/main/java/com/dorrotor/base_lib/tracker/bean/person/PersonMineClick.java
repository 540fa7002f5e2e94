/*
 * Defines the Chinese display labels that identify which entry on the personal "mine" page was
 * clicked. Each one is a public String constant, so callers pass the label itself as the event
 * value.
 */
package com.dorrotor.base_lib.tracker.bean.person;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonMineClick {
    /**
     * These are plain Strings rather than enum values, so any comparison against them must use
     * equals. Reference equality is not enough.
     */
    public static final String NEW_USER = "新人专享";
    public static final String DIST = "分销合伙人入口";
    public static final String SETTING = "设置";
    public static final String MESSAGE = "消息";
    public static final String EDIT_PERSON_INFO = "人资料图像入口";
    public static final String ORDER = "我的订单";
    public static final String COURSE = "已购课程";
    public static final String COUPON = "优惠券";
    public static final String CDKEY = "兑换码";
    public static final String SHOPCAR = "购物车";
    public static final String COLLECT = "我的收藏";
    public static final String FEEDBACK = "反馈中心";
    public static final String ONLINE_SERVICE = "在线客服";
    public static final String EVALUATION = "宝宝成长测评";
    public static final String SURVEY = "有奖调研";
    public static final String MATH_BUY = "我的数学课(已购)";
    public static final String MATH_NOT_BUY = "我的数学课(未购)";
    public static final String EARLY_LEARNING_BUY = "我的早教课(已购)";
    public static final String EARLY_LEARNING_NOT_BUY = "我的早教课(未购)";
    public static final String BANNER = "banner";
    public static final String EDIT_BABY_INFO = "宝宝信息编辑入口";
    public static final String PERSON_HOME = "个人主页";
    public static final String ACCOUNT_BIND = "帐号绑定";
    /**
     * With SOURCE retention the compiler discards this annotation, so it has no effect on the
     * compiled code or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PersonMineClickEnum{

    }
}
