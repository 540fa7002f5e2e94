package com.dorrotor.base_lib.net.pay.res;

import com.google.gson.Gson;

import java.util.Map;

/**
 * A payment charge created by the server. paySdk names the SDK that must handle it ("pingpp",
 * "aliPay" or "wxPay"); credential holds one object per channel key ("wx", "alipay", "hb_fq"),
 * each of which parses into an {@link SDKChargeBean}.
 */
public class ChargeBean {

    private String id;
    private String paySdk;
    /**
     * Gson parses each channel object into nested maps, not into SDKChargeBean, and reads every
     * number as a Double. To get an SDKChargeBean, the entry must be written back to JSON and
     * parsed again, and ids above 2^53 lose precision on the way.
     */
    private Map<String, Object> credential;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaySdk() {
        return paySdk;
    }

    public void setPaySdk(String paySdk) {
        this.paySdk = paySdk;
    }

    public Map<String, Object> getCredential() {
        return credential;
    }

    public void setCredential(Map<String, Object> credential) {
        this.credential = credential;
    }

    /**
     * The whole charge as JSON, in the form the Ping++ SDK takes.
     */
    public String toJsonString() {
        // credential is written back from its maps, so numbers parsed as Double come out with a
        // decimal point (5 becomes 5.0). Null fields are left out.
        return new Gson().toJson(this);
    }

    /**
     * One channel's credential: the WeChat pay parameters, or paySign for Alipay.
     */
    public static class SDKChargeBean {

        private String appId;
        private String mchId;
        private String nonceStr;
        /**
         * With no SerializedName, Gson fills this only from a key literally named packageStr.
         */
        private String packageStr;
        private String prePayId;
        private String signType;
        private String timeStamp;
        /**
         * Stays 0 when the credential has no tradeId key.
         */
        private long tradeId;
        private String paySign;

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

        public long getTradeId() {
            return tradeId;
        }

        public void setTradeId(long tradeId) {
            this.tradeId = tradeId;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
