package com.dorrotor.base_lib.net.req;

/**
 * Adds a top-level comment under one sub item of a course.
 */
public class EducationAddCommentReq {

    /**
     * The ids are primitives and are sent as 0 if unset; comment is left out of the body while it
     * is null.
     */
    private long userId;
    private long courseId;
    private long subItemId;
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }
}
