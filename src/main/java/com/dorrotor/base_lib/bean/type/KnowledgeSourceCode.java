/*
 * Integer constants for the four knowledge source kinds, 0 through 3, plus a source-retained
 * IntDef annotation that lets lint check int parameters against exactly these values.
 */
package com.dorrotor.base_lib.bean.type;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 知识来源
 *
 */
public class KnowledgeSourceCode {

    @IntDef({ALL, ARTICEL, AUDIO, VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface KnowledgeSourceTypeEnum {
    }

    public static final int ALL = 0; //全部资源
    public static final int ARTICEL = 1; //图文
    public static final int AUDIO = 2; //音频
    public static final int VIDEO = 3; //视频

}
