/*
 * Holds one string key that picks a banner or popup slot, together with string constants for the
 * known keys. Each constant equals its own name, so setting INDEX_SUSPENDED_WINDOW stores that
 * exact text. The Bannerkey annotation has source retention and is kept only in the source, so
 * nothing at runtime checks that a key is one of these constants.
 */
package com.dorrotor.base_lib.net.req.banner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BannerReq {
    public BannerReq(String key) {
        this.key = key;
    }

    /**
     * Leaves key null until setKey is called.
     */
    public BannerReq() {
    }
    //首页悬浮窗
    public static final String INDEX_SUSPENDED_WINDOW="INDEX_SUSPENDED_WINDOW";
    //支付结果页弹窗
    public static final String PAY_RESULT_POPUP="PAY_RESULT_POPUP";
    //支付结果页下方普通推荐位
    public static final String PAY_RESULT_BANNER="PAY_RESULT_BANNER";
    //商品列表底部推荐
    public static final String CHILD_CARE_KNOWLEDGE_BANNER="CHILD_CARE_KNOWLEDGE_BANNER";
    //查看主菜单tab
    public static final String MAIN_MENU_TAB="MAIN_MENU_TAB";
    //用户是否是默认底部Tab，判断用户使用的是否是默认样式
    public static final String MAIN_MENU_DEFAULT_TAB="MAIN_MENU_DEFAULT_TAB";
    //首字字母检索
    public static final String PARENTCHILD_INDEX_LETTER="PARENTCHILD_INDEX_LETTER";
    /**
     * SOURCE retention drops this annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Bannerkey {
    }

    /**
     * @see {@link BannerReq.Bannerkey}
     */
    private String key;

    /**
     * Returns whatever string was stored, which may not be one of the listed constants.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    //分享配置
    public static final String PARENTCHILD_SHARE_SETTING="PARENTCHILD_SHARE_SETTING";
    //老年校首页弹幕推荐位
    public static final String COLLEGE_INDEX_SUSPENDED_WINDOW="COLLEGE_INDEX_SUSPENDED_WINDOW";
    //app新用户弹框
    public static final String APP_NEWUSER_POPUP="APP_NEWUSER_POPUP";
    //首页顶部bannner弹框配置
    public static final String WEEK_BOOK_BANNER = "WEEK_BOOK_BANNER";

    //周岁壁纸页底部banner
    public static final String AUDIO_PLAY_BANNER = "AUDIO_PLAY_BANNER";

}
