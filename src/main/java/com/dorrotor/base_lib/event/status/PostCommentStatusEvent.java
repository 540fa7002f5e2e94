/*
 * Describes a comment added to or deleted from a post; the action is fixed at construction, and
 * the comment and post ids are set afterwards.
 */
package com.dorrotor.base_lib.event.status;

/**
 * description: 发帖评论状态
 */
public class PostCommentStatusEvent {
    public final static int ADD = 1;
    public final static int DELETE = 2;

    private int mActionType;
    private long mCommentId;
    private long mPostId;

    public PostCommentStatusEvent(int actionType) {
        mActionType = actionType;
    }

    public long getCommentId() {
        return mCommentId;
    }

    public void setCommentId(long commentId) {
        this.mCommentId = commentId;
    }

    public long getPostId() {
        return mPostId;
    }

    public void setPostId(long postId) {
        this.mPostId = postId;
    }

    /**
     * Only an actionType of exactly ADD (1) makes this true, and only DELETE (2) makes isDelete
     * true; any other value makes both false.
     */
    public boolean isAdd() {
        return mActionType == ADD;
    }

    public boolean isDelete() {
        return mActionType == DELETE;
    }
}
