package com.dorrotor.base_lib.net.pay.req;

/**
 * Creates a payment charge for a trade through one pay channel.
 */
public class CreateChargeReq {

    /**
     * Code of the pay channel.
     */
    private String channel;
    /**
     * IP address of the paying device.
     */
    private String ip;
    /**
     * Number of instalments.
     */
    private int fqNum;
    /**
     * tradeId and userId are primitives, so an unset one is sent as 0 rather than left out.
     */
    private long tradeId;
    private long userId;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * fqNum is a primitive too, so it goes out as 0 when this is never called.
     */
    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
