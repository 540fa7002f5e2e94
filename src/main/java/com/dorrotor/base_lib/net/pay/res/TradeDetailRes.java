/*
 * Bundles a trade's detail with its mall description, a kuaJing flag and group-buy detail, each
 * exposed through a plain getter and setter. The nested beans are stored by reference and may be
 * null. kuaJing is primitive, so it reads false when never set.
 */
package com.dorrotor.base_lib.net.pay.res;

import com.dorrotor.base_lib.net.bean.TradeGroupBuyDetailBean;

import java.io.Serializable;

public class TradeDetailRes implements Serializable {

    private TradeDetailBean trade;
    /**
     * 商城介绍
     */
    private TradeMallBean mall;

    private boolean kuaJing;

    /**
     * 如果是拼课且已支付，则需要接口返回这些
     */
    private TradeGroupBuyDetailBean groupBuyDetail;

    public TradeDetailBean getTrade() {
        return trade;
    }

    public void setTrade(TradeDetailBean trade) {
        this.trade = trade;
    }

    public TradeMallBean getMall() {
        return mall;
    }

    public void setMall(TradeMallBean mall) {
        this.mall = mall;
    }

    public boolean isKuaJing() {
        return kuaJing;
    }

    public void setKuaJing(boolean kuaJing) {
        this.kuaJing = kuaJing;
    }

    public TradeGroupBuyDetailBean getGroupBuyDetail() {
        return groupBuyDetail;
    }

    public void setGroupBuyDetail(TradeGroupBuyDetailBean groupBuyDetail) {
        this.groupBuyDetail = groupBuyDetail;
    }
}
