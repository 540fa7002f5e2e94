/*
 * Holds a single interval value through one getter and setter, with no range checks.
 */
package com.dorrotor.base_lib.bean;

public class UpdatePlayPrecentInfoBean {
    /**
     * 多久触发一次更新播放进度
     */
    private int intervalTime;

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }
}
