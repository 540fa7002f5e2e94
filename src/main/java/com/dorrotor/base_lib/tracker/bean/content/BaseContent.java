/*
 * Holds the course id and title that PlayTrackBean and ViewLessonDetail inherit; both fields are
 * set-only and stay null until set.
 */
package com.dorrotor.base_lib.tracker.bean.content;

/**
 * 课程内容埋点公共字段
 */
public class BaseContent {

    /**
     * 课程ID
     */
    private String course_id;

    /**
     * 课程名称
     */
    private String course_title;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }
}
