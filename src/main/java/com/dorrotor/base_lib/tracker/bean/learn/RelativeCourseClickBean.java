/*
 * Carries one related-course click: page type, list index, and the project and course ids and
 * names. Every setter assigns without a check. index is the only int and defaults to 0, so an
 * unset index reads the same as an index of 0.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 点击相关课程; index is the position of the clicked course in the list.
 */
public class RelativeCourseClickBean {
    private String page_type;
    private int index;
    private String project_id;
    private String project_name;
    private String course_id;
    private String course_name;

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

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
