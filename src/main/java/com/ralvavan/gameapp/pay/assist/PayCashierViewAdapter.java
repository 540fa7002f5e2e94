/*
 * Empty implementation of the cashier view contract. Every callback does nothing and both
 * accessors return null, so a subclass can override only the callbacks it needs, as the pay
 * presenter's anonymous subclass does.
 */
package com.ralvavan.gameapp.pay.assist;

import android.app.Activity;
import android.content.Context;

import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;

import java.util.ArrayList;

import mall.ngmm365.com.pay.cashier.PayCashierContract;

public class PayCashierViewAdapter implements PayCashierContract.View {
    @Override
    public void toast(String message) {

    }

    @Override
    public Context getViewContext() {
        // Returns null unless a subclass overrides it, so the cashier gets no context from the
        // base class.
        return null;
    }

    @Override
    public Activity getPayEnvironment() {
        // Also null by default. A subclass must supply the Activity for payment to have an
        // environment.
        return null;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setPayPrice(Long price) {

    }

    @Override
    public void setPayTimeLimit(String endTime) {

    }

    @Override
    public void setPayTimeLimitTimeOut() {

    }

    @Override
    public void setPaymentChannel(PaymentChannelEnum paymentChannelEnum) {

    }

    @Override
    public void showPayTimeLimit(boolean visible) {

    }

    @Override
    public void initViewByPayChannels(ArrayList<PayChannelBean> payChannels) {

    }

    /**
     * The body is empty, so an override that calls super first only adds its own handling.
     */
    @Override
    public void onOpenCashierCallback(PayPageTransferVO payPageTransferVO) {

    }

    @Override
    public void showMorePayWay(boolean visible) {

    }

    @Override
    public void showEnablePay(boolean enable) {

    }

    @Override
    public void showCanUsePay(String productName, boolean canUse) {

    }
}
