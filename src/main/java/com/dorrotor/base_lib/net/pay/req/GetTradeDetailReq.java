/*
 * Wraps one primitive long trade id, set by the sole constructor; being primitive, it is never
 * null.
 */
package com.dorrotor.base_lib.net.pay.req;

public class GetTradeDetailReq {
    private long tradeId;

    public GetTradeDetailReq(long tradeId) {
        this.tradeId = tradeId;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
}
