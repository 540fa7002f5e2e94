package com.dorrotor.base_lib.net.pay.req;

/**
 * Selects the user's trades of one type in one status.
 */
public class TradeCheckReq {

    /**
     * Both are primitives, so an unset value is sent as 0.
     */
    private int tradeType;
    private int tradeStatus;

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
