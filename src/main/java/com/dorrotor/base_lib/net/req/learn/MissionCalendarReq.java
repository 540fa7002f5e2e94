package com.dorrotor.base_lib.net.req.learn;

/**
 * subscriptionId is boxed, so it is left out of the body unless set.
 */
public class MissionCalendarReq {

    private int year;
    private int month;
    private int type;
    private Long subscriptionId;

    /**
     * Only year and month are required; type stays 0 unless setType is called.
     */
    public MissionCalendarReq(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
