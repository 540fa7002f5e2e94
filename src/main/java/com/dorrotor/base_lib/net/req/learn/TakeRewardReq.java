/*
 * Wraps a single redId, set once by the constructor.
 */
package com.dorrotor.base_lib.net.req.learn;

public class TakeRewardReq {

    private long redId;

    public TakeRewardReq(long redId) {
        this.redId = redId;
    }
}
