/*
 * Holds the source type and entry position for an unlock-course event. The position is set from
 * one of four int codes (home bottom, home popup, detail bottom, detail popup) and stored as a
 * fixed Chinese label, while the source type is free text.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UnlockCourseTrackVO {
    /**
     * 早教主页面底部入口
     */
    public static final int HOME_BOTTOM = 1;

    /**
     * 早教主页面弹窗入口
     */
    public static final int HOME_DIALOG = 2;

    /**
     * 课程详情页面底部入口
     */
    public static final int DETAIL_BOTTOM = 3;

    /**
     * 课程详情页面弹窗入口
     */
    public static final int DETAIL_DIALOG = 4;

    /**
     * PositionType has no members and is kept only in source. It marks the setter parameter as one
     * of the four codes above for readers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PositionType {
    }


    private String source_type;
    private String position;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Maps each code to its label, so 3 (DETAIL_BOTTOM) stores "App课程详情页底部". Any other int matches
     * no case and keeps the previous value, which is null if no known code was ever passed.
     */
    public void setPosition(@PositionType int position) {
        switch (position) {
            case HOME_BOTTOM:
                this.position = "App早教主页底部";
                break;

            case HOME_DIALOG:
                this.position = "App早教主页弹窗";
                break;

            case DETAIL_BOTTOM:
                this.position = "App课程详情页底部";
                break;

            case DETAIL_DIALOG:
                this.position = "App课程详情页弹窗";
                break;
        }
    }
}
