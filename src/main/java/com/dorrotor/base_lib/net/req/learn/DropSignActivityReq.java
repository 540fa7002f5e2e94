/*
 * Pairs an activity id with a subscription id; both are fixed by the constructor and there are no
 * setters.
 */
package com.dorrotor.base_lib.net.req.learn;

public class DropSignActivityReq {

    private long activityId;
    private long subscriptionId;

    public DropSignActivityReq(long activityId, long subscriptionId) {
        this.activityId = activityId;
        this.subscriptionId = subscriptionId;
    }
}
