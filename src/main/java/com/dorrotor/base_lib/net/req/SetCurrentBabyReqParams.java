/*
 * Wraps a single baby id in a request object.
 */
package com.dorrotor.base_lib.net.req;

public class SetCurrentBabyReqParams {
    private long babyId;

    /**
     * Leaves babyId at 0 until setBabyId is called.
     */
    public SetCurrentBabyReqParams() {
    }

    public SetCurrentBabyReqParams(long babyId) {
        this.babyId = babyId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }
}
