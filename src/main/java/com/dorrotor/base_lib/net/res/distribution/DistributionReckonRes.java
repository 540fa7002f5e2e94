/*
 * Pairs an estimated earnings amount, counted in fen, with a visibility flag. For example, 1250
 * stands for 12.50, and a seeFlag of 0 means the amount should not be shown.
 */
package com.dorrotor.base_lib.net.res.distribution;

public class DistributionReckonRes {
    /**
     * 预计收益单位：分
     */
    private long reckonAmount;
    /**
     *预计收益是否可见,0:不可见，1:可见
     */
    private int seeFlag;

    public long getReckonAmount() {
        return reckonAmount;
    }

    public void setReckonAmount(long reckonAmount) {
        this.reckonAmount = reckonAmount;
    }

    public int getSeeFlag() {
        return seeFlag;
    }

    public void setSeeFlag(int seeFlag) {
        this.seeFlag = seeFlag;
    }
}
