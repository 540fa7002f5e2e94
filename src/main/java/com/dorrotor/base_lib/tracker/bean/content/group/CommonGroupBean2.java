/*
 * Pairs a group id with a course title for a group tracking event.
 */
package com.dorrotor.base_lib.tracker.bean.content.group;

public class CommonGroupBean2 {
    private String group_id;
    private String course_title;

    /**
     * Converts the numeric id to its decimal text once, so 1024L is stored as "1024". The setter
     * can later replace it with any string.
     */
    public CommonGroupBean2(long groupId, String courseTitle) {
        this.group_id = String.valueOf(groupId);
        this.course_title = courseTitle;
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
}
