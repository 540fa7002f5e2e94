/*
 * Holds a followed id and its follow status as an int; FollowStatusHelper fills both and posts the
 * event on the default EventBus.
 */
package com.dorrotor.base_lib.event.status;

/**
 * description: 关注状态
 */
public class FollowStatusEvent {
    private long followId;
    private int followStatus;

    public long getFollowId() {
        return followId;
    }

    public void setFollowId(long followId) {
        this.followId = followId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
