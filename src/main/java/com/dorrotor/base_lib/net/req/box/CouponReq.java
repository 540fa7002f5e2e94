package com.dorrotor.base_lib.net.req.box;

/**
 * Asks for the coupons usable on one course.
 */
public class CouponReq {

    private long courseId;

    /**
     * The course id is set once here; there is no setter.
     */
    public CouponReq(long courseId) {
        this.courseId = courseId;
    }
}
