/*
 * Holds one interval in seconds between pulls of play behaviour; for example, 30 means 30000 ms
 * for a millisecond-based timer.
 */
package com.dorrotor.base_lib.net.res.freecourse;

public class PlayBehaviorRes {

    /**
     * 拉取播放行为的间隔单位：秒
     */
    private long intervalTime;

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }
}
