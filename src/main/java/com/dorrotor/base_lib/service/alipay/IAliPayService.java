/*
 * Router-provided Alipay service. pay() takes the signed order string held in AliPayChargeVO and
 * reports either failure with a message or success through AliPayListener.
 */
package com.dorrotor.base_lib.service.alipay;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;

public interface IAliPayService extends IProvider {

    /**
     * 支付宝支付
     */
    boolean pay(Activity activity, AliPayChargeVO aliPayChargeVO, AliPayListener aliPayListener);

    interface AliPayListener {

        void payFail(String message);

        void paySuccess();
    }
}
