/*
 * Serializable holder for a trade's single int sub-type; because it is primitive, it reads 0 when
 * never set, the same value a non-course trade carries.
 */
package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;

public class ExtensionsBean implements Serializable {

    /**
     * 早教交易类型，不是早教课程则为0
     * 1 系统赠送一元课程
     * 2 找伙伴班级购买
     */
    private int early_trade_sub_type;

    public int getEarly_trade_sub_type() {
        return early_trade_sub_type;
    }

    public void setEarly_trade_sub_type(int early_trade_sub_type) {
        this.early_trade_sub_type = early_trade_sub_type;
    }
}
