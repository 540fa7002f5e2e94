package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Payment request from the page ("params" of the pay call): the trade to pay, the number of
 * instalments, and optional tracking data forwarded to the cashier.
 */
public class PingPayBean {

    private long tradeId;
    private int fqNum;
    /**
     * Optional, so it may be null. tradeId and fqNum read 0 when absent.
     */
    private CTyieldtraceBean cTyieldtraceBean;

    public long getTradeId() {
        return tradeId;
    }

    public int getFqNum() {
        return fqNum;
    }

    public CTyieldtraceBean getcTyieldtraceBean() {
        return cTyieldtraceBean;
    }
}
