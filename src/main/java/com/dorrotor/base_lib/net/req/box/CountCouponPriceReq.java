package com.dorrotor.base_lib.net.req.box;

/**
 * Asks for the price of a course after a coupon is applied.
 */
public class CountCouponPriceReq {

    private String couponId;
    private long courseId;

    /**
     * couponId travels as a string, courseId as a number; a null couponId is omitted.
     */
    public CountCouponPriceReq(String couponId, long courseId) {
        this.couponId = couponId;
        this.courseId = courseId;
    }
}
