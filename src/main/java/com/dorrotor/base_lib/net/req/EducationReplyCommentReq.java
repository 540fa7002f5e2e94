/*
 * Write-only request body: setters fill its six fields and no getter exists, so only serialization
 * reads the values back. No setter checks its input.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Replies to a comment (replyCommentId) written by replyUserId.
 */
public class EducationReplyCommentReq {

    private long userId;
    private long courseId;
    private long subItemId;
    private String comment;
    /**
     * Unset ids stay 0, because long fields cannot be null.
     */
    private long replyCommentId;
    private long replyUserId;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setReplyCommentId(long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyUserId(long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }
}
