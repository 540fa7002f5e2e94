/*
 * Wraps one follower id in a request object.
 */
package com.dorrotor.base_lib.net.req;

public class UnfollowReqParams {
    private long followerId;

    /**
     * The only constructor, so the id is always set at creation.
     */
    public UnfollowReqParams(long followerId) {
        this.followerId = followerId;
    }

    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }

}
