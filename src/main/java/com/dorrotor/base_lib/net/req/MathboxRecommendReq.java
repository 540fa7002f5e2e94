/*
 * Wraps a recommendTime string passed to the constructor; it is kept as text, and this class
 * checks no format.
 */
package com.dorrotor.base_lib.net.req;

public class MathboxRecommendReq {
    String recommendTime;

    public MathboxRecommendReq(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }
}
