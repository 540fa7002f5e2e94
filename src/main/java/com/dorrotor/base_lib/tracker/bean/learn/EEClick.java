/*
 * Collects fixed Chinese labels for tracking clicks. One group is page names for the
 * early-education purchase, payment, home, Q&A detail and renewal screens. The other is element
 * names for card details, home buttons, payment buttons and a detail-page shortcut. Nothing here
 * is computed, and each constant is only a string value.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页button内容点击
 */
public class EEClick {

    //早教购买选卡页
    public final static String PAGE_BUY_CARD = "早教购买-选卡页";
    //早教购买填写信息页
    public final static String PAGE_EDIT_BABYINFO = "早教购买-填写信息页";
    //支付完成页
    public final static String PAGE_PAY_OK = "早教支付完成页";
    //圣诞节页
    public final static String PAGE_EARLY_GAME = "课程-圣诞节";
    //早教主页
    public static final String PAGE_LEARN_HOME= "早教主页";
    //早教视频答疑详情页
    public static final String PAGE_ASK_DETAIL_VIDEO= "早教视频答疑详情页";
    //早教文字答疑详情页
    public static final String PAGE_ASK_DETAIL_TXT= "早教文字答疑详情页";
    //早教续费
    public static final String PAGE_EARLY_RENEW = "早教续费";

    /**
     * PageNameEnum and ElementNameEnum have no members and are kept only in source, so they carry
     * nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageNameEnum {
    }



    //按钮名称枚举
    //年卡详情
    public final static String CARD_YEAR_DESC = "年卡详情";
    //半年卡详情
    public final static String CARD_HALF_DESC = "半年卡详情";

    //首页button文字描述
    public final static String LEARN_HOME_DESC = "介绍";
    public final static String LEARN_HOME_RECORD = "记录";
    /**
     * This text is the same as DLNATrackConstant.BusinessAttribute_CONTENT, so comparing by value
     * cannot tell which constant produced it.
     */
    public final static String LEARN_HOME_LESSON = "课程";
    public final static String LEARN_HOME_ASK = "答疑";
    //支付页枚举
    public final static String LEARN_FUN_BUY = "立即购买";
    public final static String LEARN_FUN_RENEW = "续费";

    //详情页
    public final static String DETAIL_ASK_NEXT = "快捷导航";



    @Retention(RetentionPolicy.SOURCE)
    public @interface ElementNameEnum {
    }


}
