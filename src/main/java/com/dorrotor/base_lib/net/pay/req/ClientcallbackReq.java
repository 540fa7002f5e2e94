package com.dorrotor.base_lib.net.pay.req;

/**
 * Tells the server that the client saw a charge of a trade succeed, and when.
 */
public class ClientcallbackReq {

    /**
     * tradeId and userId are primitives, so an unset one is sent as 0 rather than left out.
     */
    private long tradeId;
    private String chargeId;
    /**
     * Sent exactly as the caller formats it; nothing here checks it.
     */
    private String clientSuccessTime;
    private long userId;

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public void setClientSuccessTime(String clientSuccessTime) {
        this.clientSuccessTime = clientSuccessTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
