/*
 * Carries a trade's id, payment result, payment channel and remaining pay countdown between
 * payment screens, as a Serializable object.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * 支付页面过渡VO
 */
public class PayPageTransferVO implements Serializable {

    private long tradeId;
    private boolean payResult;
    private PaymentChannelEnum paymentChannelEnum;
    //交易单支付倒计时
    private long millisUntilFinished;

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public boolean isPayResult() {
        return payResult;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }

    public PaymentChannelEnum getPaymentChannelEnum() {
        return paymentChannelEnum;
    }

    public void setPaymentChannelEnum(PaymentChannelEnum paymentChannelEnum) {
        this.paymentChannelEnum = paymentChannelEnum;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    /**
     * Returns the channel's description, or an empty string when no channel is set, so callers
     * need no null check.
     */
    public String getPaywayDesc() {
        return paymentChannelEnum != null ? paymentChannelEnum.getDesc() : "";
    }
}
