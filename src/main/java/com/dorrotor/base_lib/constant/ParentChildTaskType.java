/*
 * Int codes for parent-child task media, with a source-only marker annotation.
 */
package com.dorrotor.base_lib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ParentChildTaskType {
    public static final int VIDEO = 0;
    public static final int AUDIO = 1;
    public static final int IMAGE = 2;
    /**
     * The codes skip 3: multiple images is 4.
     */
    public static final int IMAGE_MULTI = 4;

    //任务类型（0-视频上传，1-音频播放，2-图片上传）
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeCode {
    }
}
