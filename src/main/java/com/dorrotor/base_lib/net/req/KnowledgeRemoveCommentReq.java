/*
 * Holds a user id and a comment id, each set by its own setter and 0 until set.
 */
package com.dorrotor.base_lib.net.req;

public class KnowledgeRemoveCommentReq {

    private long userId;
    private long commentId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
