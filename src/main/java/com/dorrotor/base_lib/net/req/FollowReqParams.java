/*
 * Carries one follower id, which the only constructor requires and the setter can replace later.
 */
package com.dorrotor.base_lib.net.req;

public class FollowReqParams {

    private long followerId;

    public FollowReqParams(long followerId) {
        this.followerId = followerId;
    }

    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }
}
