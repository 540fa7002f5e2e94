/*
 * Pairs a baby id with an activity id, both supplied to the constructor and kept unchanged.
 */
package com.dorrotor.base_lib.net.req.learn;

public class UserActivityReq {

    private long babyId;
    private long activityId;

    public UserActivityReq(long babyId, long activityId) {
        this.babyId = babyId;
        this.activityId = activityId;
    }
}
