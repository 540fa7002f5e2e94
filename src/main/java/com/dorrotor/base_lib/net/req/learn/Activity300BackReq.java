/*
 * Holds a single int activityType with a getter and a setter; it defaults to 0 when never set.
 */
package com.dorrotor.base_lib.net.req.learn;

public class Activity300BackReq {

    private int activityType;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
