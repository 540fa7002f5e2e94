/*
 * Style codes for FreeShareLearnDialog: bottom docks it at the bottom, and any other value centres
 * it.
 */
package com.dorrotor.base_lib.widget.sharefree;

public class FreeShareConstants {

    /**
     * 分享样式，居中弹出
     */
    public static final int center = 0;

    /**
     * 分享样式，底部弹出
     */
    public static final int bottom = 1;
}
