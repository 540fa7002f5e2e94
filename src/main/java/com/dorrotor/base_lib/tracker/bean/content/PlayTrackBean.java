/*
 * Adds a lesson id, a lesson title and a play log text to the inherited course id and title,
 * giving five set-only fields. Nothing checks or trims the log text.
 */
package com.dorrotor.base_lib.tracker.bean.content;

/**
 * 音视频播放链接点击; option_log carries the play log text.
 */
public class PlayTrackBean extends BaseContent {

    /**
     * 课时ID
     */
    private String lesson_id;

    /**
     * 课时名称
     */
    private String lesson_title;

    /**
     * 日志内容
     */
    private String option_log;

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public void setOption_log(String option_log) {
        this.option_log = option_log;
    }
}
