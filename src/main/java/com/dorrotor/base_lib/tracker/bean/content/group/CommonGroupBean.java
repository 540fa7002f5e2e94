package com.dorrotor.base_lib.tracker.bean.content.group;

/**
 * Group-buy event from the course detail page: where it started (from) and the course title.
 */
public class CommonGroupBean {
    /**
     * Both fields stay null until set. from takes any string, and nothing here checks it.
     */
    private String from;
    private String course_title;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }
}
