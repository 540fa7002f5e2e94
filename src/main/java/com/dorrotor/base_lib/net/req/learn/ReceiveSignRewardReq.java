/*
 * Fixes an activity id and a redId together at construction; neither can change afterwards.
 */
package com.dorrotor.base_lib.net.req.learn;

public class ReceiveSignRewardReq {

    private long activityId;
    private long redId;

    public ReceiveSignRewardReq(long activityId, long redId) {
        this.activityId = activityId;
        this.redId = redId;
    }
}
