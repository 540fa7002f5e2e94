/*
 * Holds the integer codes 1 to 5 for kinds of share poster, plus a marker annotation kept only in
 * source; no @IntDef here links that annotation to the codes.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享海报类型
 */

public class SharePosterType {
    @Retention(RetentionPolicy.SOURCE) // @Retention注解表明注解是在源码时就有效
    public @interface Type {}
    public static final int SHARE_POSTER_GOODS_MALL = 1;//商城晒图
    public static final int SHARE_POSTER_GOODS_KNOW = 2;//课程晒图
    public static final int SHARE_POSTER_KNOW_RAISE_CHILDREN = 3;//育儿
    public static final int SHARE_POSTER_KNOW_WEEK_BOOK = 4;//绘本
    public static final int SHARE_POSTER_KNOW_GAOMA_60S = 5;
}
