/*
 * Declares a router-provided payment facade over three channels, each taking its own charge
 * object. WeChat and Alipay payments report through OnPayResultListener, while the Ping++ method
 * takes no listener. The string constants name the channels, and the source-only PaySDK marker
 * tags parameters that take one of them.
 */
package com.dorrotor.base_lib.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.pingpp.charge.PingPayChargeVO;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPayService extends IProvider {

    boolean payByWX(OnPayResultListener payResultListener, WXPayChargeVO wxPayChargeVO);

    boolean payByAli(Activity activity, AliPayChargeVO aliPayChargeVO, OnPayResultListener payResultListener);

    boolean payByPing(Activity activity, PingPayChargeVO pingPayChargeVO);

    void initData();

    @Retention(RetentionPolicy.SOURCE)
    @interface PaySDK {
    }

    String PAY_SDK_PINGPP = "pingpp";
    String PAY_SDK_ALIPAY = "aliPay";
    String PAY_SDK_WXPAY = "wxPay";

    /**
     * Reports exactly one of two outcomes: failure with a message, or success with no data.
     */
    interface OnPayResultListener {
        void onFail(String msg);

        void onSuccess();
    }
}
