/*
 * Holds the fields of a WeChat pay request, filled through setters: seven strings and a trade id.
 * Every field except tradeId has a getter, so tradeId can be set but not read back through this
 * class.
 */
package com.dorrotor.base_lib.service.wx.pay;

/**
 * WeChat pay request parameters taken from the "wx" credential of a server charge.
 */
public class WXPayChargeVO {

    private String appId;
    private String mchId;
    private String nonceStr;
    /**
     * The name packageStr is used because package is a reserved word in Java.
     */
    private String packageStr;
    private String prePayId;
    private String signType;
    private String timeStamp;
    /**
     * Stays 0 until setTradeId is called.
     */
    private long tradeId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public void setPrePayId(String prePayId) {
        this.prePayId = prePayId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
}
