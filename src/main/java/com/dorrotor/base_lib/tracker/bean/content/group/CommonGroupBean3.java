/*
 * Holds a group id, a course title and a share method for a group share event. The id is given as
 * a number and kept as text.
 */
package com.dorrotor.base_lib.tracker.bean.content.group;

public class CommonGroupBean3 {
    private String group_id;
    private String course_title;
    private String share_method;

    /**
     * Stores groupId as its decimal text, for example 77L becomes "77". The title and share method
     * are stored exactly as passed.
     */
    public CommonGroupBean3(long groupId, String courseTitle, String shareMethod) {
        this.group_id = String.valueOf(groupId);
        this.course_title = courseTitle;
        this.share_method = shareMethod;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }
}
