/*
 * Wraps one baby id, given to the constructor and never changed afterwards.
 */
package com.dorrotor.base_lib.net.req.learn;

public class ActivityListReq {

    private long babyId;

    public ActivityListReq(long babyId) {
        this.babyId = babyId;
    }
}
