package com.dorrotor.base_lib.event.status;

/**
 * description: 帖子删除, carries the id of the deleted post.
 */
public class PostDeleteEvent {

    /**
     * Reads 0 if setPostId was never called.
     */
    private long postId;

    public void setPostId(long postId) {
        this.postId = postId;
    }
}
