/*
 * Carries five strings for a viewed course: id, type, name, stage and page type. Each setter only
 * assigns, with no check, and there are no getters; unset fields stay null.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 早教课程详情浏览
 */
public class CourseDetailReadBean {
    private String course_id;
    private String course_type;
    private String course_name;
    private String course_stage;
    private String page_type;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_stage(String course_stage) {
        this.course_stage = course_stage;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }
}
