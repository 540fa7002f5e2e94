package com.dorrotor.base_lib.net.pay.req;

/**
 * Asks which pay channels a trade of the user can be paid through.
 */
public class GetChannelsReq {

    /**
     * Both ids are primitives, so an unset one is sent as 0.
     */
    private long userId;
    private long tradeId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
}
