/*
 * Pairs a project's id and name with a course's id and name for one sign-in event. All four are
 * set-only strings that stay null until set.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 早教课程签到
 */
public class CourseSignBean {
    private String project_id;
    private String project_name;
    private String course_id;
    private String course_name;

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }
}
