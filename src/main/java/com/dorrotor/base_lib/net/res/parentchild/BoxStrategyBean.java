/*
 * Holds a recommendTime as a long and an integer type, with plain getters and setters that store
 * values unchecked.
 */
package com.dorrotor.base_lib.net.res.parentchild;

public class BoxStrategyBean {

    private long recommendTime;
    private int type;
    public long getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(long recommendTime) {
        this.recommendTime = recommendTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
