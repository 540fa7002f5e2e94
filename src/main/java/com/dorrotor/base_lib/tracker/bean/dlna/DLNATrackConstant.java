/*
 * Groups fixed Chinese labels for tracking screen casting: three button names (change device, cast
 * to screen, exit) and three business-attribute values.
 */
package com.dorrotor.base_lib.tracker.bean.dlna;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DLNATrackConstant {
    public final static String Button_name_change_device = "换设备";
    public final static String Button_name_go_tv_play = "投屏";
    public final static String Button_name_exit = "退出";

    /**
     * Both annotations have no members and are kept only in source, so they label intent for
     * readers and leave nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusinessName {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BusinessAttribute {
    }

    public static final String BusinessAttribute_EARLY_LEAN = "早教";
    public static final String BusinessAttribute_CONTENT = "课程";
    public static final String BusinessAttribute_MATH = "数学";
}
