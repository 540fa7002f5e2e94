/*
 * Holds a single follower id; the no-argument constructor leaves it at 0 until setFollowerId is
 * called.
 */
package com.dorrotor.base_lib.net.req;

public class GetFindClickConcernParams {

    private long followerId;

    public GetFindClickConcernParams(){}

    public GetFindClickConcernParams(long followerId){
        this.followerId = followerId;
    }

    public long getFollowerId() {
        return followerId;
    }

    public void setFollowerId(long followerId) {
        this.followerId = followerId;
    }
}
