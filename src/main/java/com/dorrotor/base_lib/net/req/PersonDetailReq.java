/*
 * Pairs a followed user's id with the current user's id, both as primitive longs set by the one
 * constructor.
 */
package com.dorrotor.base_lib.net.req;

public class PersonDetailReq {

    private long follow;
    private long currentUserId;

    public PersonDetailReq(long follow, long currentUserId) {
        this.follow = follow;
        this.currentUserId = currentUserId;
    }

    /**
     * These accessors use the name FollowId but read and write the field named follow.
     */
    public long getFollowId() {
        return follow;
    }

    public void setFollowId(long follow) {
        this.follow = follow;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
