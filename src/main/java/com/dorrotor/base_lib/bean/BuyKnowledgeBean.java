/*
 * Mutable holder for an order number, a goods id, two int fields isFree and isGive, and two
 * strings, afterBuyWindow and afterBuyFlowWindow; each getter returns the stored value as is and
 * each setter overwrites it without checks.
 */
package com.dorrotor.base_lib.bean;

public class BuyKnowledgeBean {
    private long orderNo;
    private long goodsId;
    private int isFree;
    private int isGive;
    /**
     * Both window strings stay null until set, while the numeric fields start at zero.
     */
    private String afterBuyWindow;
    private String afterBuyFlowWindow;

    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getAfterBuyWindow() {
        return afterBuyWindow;
    }

    public void setAfterBuyWindow(String afterBuyWindow) {
        this.afterBuyWindow = afterBuyWindow;
    }

    public String getAfterBuyFlowWindow() {
        return afterBuyFlowWindow;
    }

    public void setAfterBuyFlowWindow(String afterBuyFlowWindow) {
        this.afterBuyFlowWindow = afterBuyFlowWindow;
    }
}
