/*
 * Holds the string keys for remote app settings, plus a marker annotation for parameters that take
 * one of them.
 */
package com.dorrotor.base_lib.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppConfigs {

    /**
     * Source retention drops the marker at compile time, so it is not visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Config {
    }

    /**
     * 游戏clear_cache
     */
    public static final String GAME_CLEAR_CACHE = "gameClearCache";

    /**
     * 评估弹窗开关
     */
    public static final String CONFIG_EVA_POP = "evaluationPopSwitch";

    /**
     * 视频分辨率比例
     */
    public static final String VIDEO_RESOLUTION__RATIO = "videoResolutionRatio";

    /**
     * 分销分享文案
     */
    public static final String DIST_SHARE_TEXT = "distShareText";
}
