/*
 * Holds six string properties of a lesson-share event: lesson id and title, column name, share
 * method, the position the share was made from, and the shared URL. There is no constructor or
 * builder that fills them. Every field starts as null and is set one at a time through its setter.
 */
package com.dorrotor.base_lib.tracker.bean.content.nico60;

public class ShareLessonBean {
    /**
     * 课程ID
     */
    private String lesson_id;

    /**
     * 课程名称
     */
    private String lesson_title;

    /**
     * 专栏名称
     */
    private String column_name;

    /**
     * 分享方式
     */
    private String share_method;

    /**
     * 课程分享位置
     */
    private String position;

    /**
     * URL
     */
    private String share_url;

    /**
     * These getters and setters return and store values unchanged, with no checks, so any field
     * that was never set reads back as null.
     */
    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The URL is kept exactly as given. It is neither parsed nor validated here, so a malformed
     * value or null passes straight through.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
