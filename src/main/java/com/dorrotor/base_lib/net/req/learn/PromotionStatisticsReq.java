/*
 * Single int activityType field with a getter and a setter, starting at 0.
 */
package com.dorrotor.base_lib.net.req.learn;

public class PromotionStatisticsReq {

    private int activityType;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
