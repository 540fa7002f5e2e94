/*
 * Lists the supported payment channels, each with a channel code and a display description, and
 * maps codes back to constants.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * 支付渠道标识
 */
public enum PaymentChannelEnum implements Serializable {

    WX("wx", "微信"),
    Hb_fq("hb_fq", "花呗分期"),
    Alipay("alipay", "支付宝");

    private String channel;
    private String desc;

    PaymentChannelEnum(String channel, String desc) {
        this.channel = channel;
        this.desc = desc;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        // Returns the code, so Alipay prints as alipay, not its constant name.
        return channel;
    }

    /**
     * Matches codes exactly and case-sensitively. Null or an unknown code gives false; for example
     * "WX" fails because the code is "wx".
     */
    public static boolean isValid(String channel) {
        if (channel != null) {
            PaymentChannelEnum pces[] = PaymentChannelEnum.values();
            for (PaymentChannelEnum pce : pces) {
                if (channel.equals(pce.getChannel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same exact match as isValid but returns the constant, or null for a null or unknown
     * code.
     */
    public static PaymentChannelEnum findByChannel(String channel) {
        if (channel == null) {
            return null;
        }
        for (PaymentChannelEnum date : PaymentChannelEnum.values()) {
            if (channel.equals(date.getChannel())) {
                return date;
            }
        }
        return null;
    }
}
