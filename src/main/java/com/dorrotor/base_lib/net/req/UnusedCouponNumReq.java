/*
 * Wraps a single user id, fixed at construction with no setters.
 */
package com.dorrotor.base_lib.net.req;

public class UnusedCouponNumReq {

    private long userId;

    public UnusedCouponNumReq(long userId) {
        this.userId = userId;
    }
}
