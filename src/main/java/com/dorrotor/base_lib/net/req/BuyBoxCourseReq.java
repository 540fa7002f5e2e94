package com.dorrotor.base_lib.net.req;

/**
 * Order request for a box course. couponId and channelCode are set only when the caller has them;
 * Gson leaves them out of the body while null.
 */
public class BuyBoxCourseReq {

    private String couponId;
    private String channelCode;
    /**
     * Unlike the two Strings, this is a primitive: it is never left out and is sent as 0 if never
     * set.
     */
    private long courseId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
