/*
 * Holds two long counters, waiting and sendGoods, each defaulting to 0 and stored through its
 * setter without bounds checks.
 */
package com.dorrotor.base_lib.net.res;

public class GetBoxTradeNotifyRes {
    private long waiting;
    private long sendGoods;


    public long getWaiting() {
        return waiting;
    }

    public void setWaiting(long waiting) {
        this.waiting = waiting;
    }

    public long getSendGoods() {
        return sendGoods;
    }

    public void setSendGoods(long sendGoods) {
        this.sendGoods = sendGoods;
    }

}
