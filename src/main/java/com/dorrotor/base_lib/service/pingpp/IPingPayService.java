/*
 * Router-provided Ping++ payment service that creates or pays a charge and toggles debug output.
 * pay() returns a boolean and takes no result listener.
 */
package com.dorrotor.base_lib.service.pingpp;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.pingpp.charge.PingPayChargeVO;

public interface IPingPayService extends IProvider {

    void createPayment(Activity activity, String payType, int refundCount);

    /**
     * ping++支付
     */
    boolean pay(Activity activity, PingPayChargeVO pingPayChargeVO);

    /**
     * 开启debug
     */
    void openDebug(boolean enable);
}
