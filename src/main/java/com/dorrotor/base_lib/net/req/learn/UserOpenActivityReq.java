/*
 * Wraps one activity id, fixed when the object is built.
 */
package com.dorrotor.base_lib.net.req.learn;

public class UserOpenActivityReq {

    private long activityId;

    public UserOpenActivityReq(long activityId) {
        this.activityId = activityId;
    }
}
