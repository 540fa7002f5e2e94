/*
 * Serializable holder for the signed order string that IAliPayService.pay receives.
 */
package com.dorrotor.base_lib.service.alipay.charge;

import java.io.Serializable;

public class AliPayChargeVO implements Serializable {
    private String paySign;//签名字符串

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
