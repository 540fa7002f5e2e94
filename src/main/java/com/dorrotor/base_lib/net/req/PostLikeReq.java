/*
 * Built whole in the constructor; with no setters, the four values stay exactly as they were
 * given.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Likes (isLike true) or unlikes a post.
 */
public class PostLikeReq {

    private long serverId;
    private long commentUserId;
    private int courseType;
    private boolean isLike;

    public PostLikeReq(long serverId, long commentUserId, int courseType, boolean like) {
        this.serverId = serverId;
        this.commentUserId = commentUserId;
        this.courseType = courseType;
        // The constructor's like argument is stored under the field name isLike.
        this.isLike = like;
    }
}
