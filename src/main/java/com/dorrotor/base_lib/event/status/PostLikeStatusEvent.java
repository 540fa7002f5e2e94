/*
 * Mutable event that pairs a post id with a liked flag. It carries no like count.
 */
package com.dorrotor.base_lib.event.status;

/**
 * description: 点赞状态 of one post.
 */
public class PostLikeStatusEvent {

    private long postId;
    private boolean like;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
