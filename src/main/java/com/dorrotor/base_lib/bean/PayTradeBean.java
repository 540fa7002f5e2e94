/*
 * Holds a created trade's id, type, payment and group-buy details, with two helpers that classify
 * the trade by tradeType.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Describe:创建trade 返回resid的层级
 */
public class PayTradeBean implements Serializable {

    private long tradeId;
    private int tradeType;
    private long payment;
    private boolean isGroupBuyEarlyGam;

    private int groupBuyType;
    private long groupBuyId;
    private int groupBuyDefineId;
    /**
     * Unlike the other fields this one has package access, so classes in this package can read and
     * write it without the accessors.
     */
    int earlyTradeSubType;
    private String groupByDetailUrl;

    private boolean isMallGroupBy;

    public boolean isMallGroupBy() {
        return isMallGroupBy;
    }

    public void setMallGroupBy(boolean mallGroupBy) {
        isMallGroupBy = mallGroupBy;
    }

    public String getGroupByDetailUrl() {
        return groupByDetailUrl;
    }

    public void setGroupByDetailUrl(String groupByDetailUrl) {
        this.groupByDetailUrl = groupByDetailUrl;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public long getPayment() {
        return payment;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public boolean isGroupBuyEarlyGam() {
        return isGroupBuyEarlyGam;
    }

    public void setGroupBuyEarlyGam(boolean groupBuyEarlyGam) {
        isGroupBuyEarlyGam = groupBuyEarlyGam;
    }

    public int getGroupBuyType() {
        return groupBuyType;
    }

    public void setGroupBuyType(int groupBuyType) {
        this.groupBuyType = groupBuyType;
    }

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public int getGroupBuyDefineId() {
        return groupBuyDefineId;
    }

    public void setGroupBuyDefineId(int groupBuyDefineId) {
        this.groupBuyDefineId = groupBuyDefineId;
    }

    public void setEarlyTradeSubType(int earlyTradeSubType) {
        this.earlyTradeSubType = earlyTradeSubType;
    }

    public int getEarlyTradeSubType() {
        return earlyTradeSubType;
    }

    /**
     * True only when tradeType is 3. Types 0, 1 and 2 and any other value give false.
     */
    public boolean isEarlyLearnTrade() {
        //1-普通订单
        //2-预缴服务用于将来兑换课程
        //3-提前学
        return tradeType == 3;
    }

    /**
     * tradeType 0 and 1 count as mall trades and 2 and 3 do not, so a trade is never both this and
     * an early-learn trade. A fresh bean has tradeType 0 and so reports true here.
     */
    public boolean isMallTrade() {
        //0–宝贝日历商城订单，无商家信息；
        //1–商家订单，有商家信息；
        return tradeType == 0 || tradeType == 1 ;
    }
}
