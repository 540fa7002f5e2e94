/*
 * Holds action strings under a shared dotted start: the first three add an underscore after
 * action, while the last two add a further action. segment, so matching needs the exact string.
 */
package com.dorrotor.base_lib.event.actions;

public class EventActions {
    //学习跳转页面
    public static final String ACTION_LEARN_SKIP_TO_AGREE = "com.ngmm.action_learn_skip_to_agree";
    public static final String ACTION_LEARN_SKIP_TO_PAY = "com.ngmm.action_learn_skip_to_pay";
    public static final String ACTION_LEARN_PAY_SUCESS = "com.ngmm.action_learn_pay_sucess";

    //隐藏红点
    public static final String ACTION_HIDE_FEED_REDPOINT = "com.ngmm.action.hide_feed_redpoint";
    public static final String ACTION_CLOSE_ARTICLE = "com.ngmm.action.close_article_page";
}
