package com.dorrotor.base_lib.net.bean;

/**
 * Order request for a math game course. Only courseId is always set; the other values are set only
 * when the caller has them, and Gson leaves unset (null) ones out of the body.
 */
public class BuyMathGameReq {

    /**
     * This is a primitive, so it is always in the body and is sent as 0 if setCourseId is never
     * called.
     */
    private long courseId;
    private String couponId;
    private String channelCode;
    /**
     * Id of the distributor who shared the course, if any.
     */
    private Long distUserId;
    /**
     * Which client the order comes from, e.g. "gameApp".
     */
    private String requestFrom;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * The Long is boxed so that it can stay null and be left out; a primitive long would send 0.
     */
    public void setDistUserId(Long distUserId) {
        this.distUserId = distUserId;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
}
