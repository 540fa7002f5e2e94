/*
 * Plain holder for one payment channel's settings: shop code, memo, type, channel name, the fold
 * and crossBoard flags, fqNum and an app id. Each accessor reads or writes one field with no
 * checks.
 */
package com.dorrotor.base_lib.net.pay.res;

/**
 * Unlike ExtensionsBean and TradeDetailBean, it does not implement Serializable.
 */
public class PayChannelBean {
    private int shopCode;
    private String memo;
    private int type;
    private String channel;
    /**
     * Primitive fields read 0 or false when never set, while the three String fields stay null.
     */
    private boolean fold;
    private boolean crossBoard;
    private int fqNum;
    private String appId;

    public int getShopCode() {
        return shopCode;
    }

    public void setShopCode(int shopCode) {
        this.shopCode = shopCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public boolean isCrossBoard() {
        return crossBoard;
    }

    public void setCrossBoard(boolean crossBoard) {
        this.crossBoard = crossBoard;
    }

    public int getFqNum() {
        return fqNum;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }
}
