/*
 * Adds a lesson id and title to the inherited course fields; it has the same fields as
 * PlayTrackBean minus the log text.
 */
package com.dorrotor.base_lib.tracker.bean.content;

/**
 * 课时详情页观看
 */
public class ViewLessonDetail extends BaseContent {

    /**
     * 课时ID
     */
    private String lesson_id;

    /**
     * 课时名称
     */
    private String lesson_title;

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }
}
