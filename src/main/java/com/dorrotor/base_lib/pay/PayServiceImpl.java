/*
 * Pay service registered with ARouter at /pay/service that routes a payment to a WeChat, Alipay or
 * Ping++ provider. For WeChat and Alipay it also forwards the provider's success or failure
 * callback to an OnPayResultListener. The providers are filled only when initData runs ARouter
 * injection. Until then every pay method returns false. payByPing and payByWX also write the
 * static TransferWXPayEntryActivity.usePingPP flag, so whichever of them was called last decides
 * its value.
 */
package com.dorrotor.base_lib.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.service.alipay.IAliPayService;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.service.pingpp.IPingPayService;
import com.dorrotor.base_lib.service.pingpp.charge.PingPayChargeVO;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.niangaomama.wxapi.TransferWXPayEntryActivity;

@Route(path = "/pay/service")
public class PayServiceImpl implements IPayService {
    static public String tag = PayServiceImpl.class.getSimpleName();

    /**
     * Package-private so the generated injector can assign them, and null until initData has run
     * or when no provider is registered.
     */
    IWXService wxPayService;
    IAliPayService aliPayService;

    IPingPayService pingPayService;
    private Context context;

    @Override
    public boolean payByPing(Activity activity, PingPayChargeVO pingPayChargeVO) {
        // Set before the null check, so the flag changes even when no Ping++ provider exists and
        // the method returns false.
        TransferWXPayEntryActivity.usePingPP=true;
        if (pingPayService != null) {
            NLog.info(tag, "ping++支付");
            return pingPayService.pay(activity,pingPayChargeVO);
        }
        return false;
    }


    @Override
    public boolean payByWX(final OnPayResultListener payResultListener, WXPayChargeVO chargeVO) {
        TransferWXPayEntryActivity.usePingPP=false;

        // A missing WeChat provider is reported to Tracker, then the method falls through to
        // return false without calling the listener.
        if (wxPayService==null){
            Tracker.App.payFail("payByWX wxPayService==null ");
        }
        if (wxPayService != null) {
            NLog.info(tag, "微信支付");
            // The returned boolean is the provider's immediate answer. The payment outcome arrives
            // later through this adapter and is dropped when payResultListener is null.
            return wxPayService.pay(new IWXService.PayListener() {
                @Override
                public void paySuccess() {
                    if (payResultListener != null) {
                        payResultListener.onSuccess();
                    }
                }

                @Override
                public void payFail(String msg) {

                    if (payResultListener != null) {
                        payResultListener.onFail(msg);
                    }
                }
            }, chargeVO);
        }
        return false;
    }

    @Override
    public boolean payByAli(Activity activity, AliPayChargeVO chargeVO, final OnPayResultListener payResultListener) {

        // Same pattern as payByWX: a missing provider is logged to Tracker and yields false with
        // no listener callback.
        if (aliPayService==null){
            Tracker.App.payFail("payByAli aliPayService==null ");
        }
        if (aliPayService != null) {
            NLog.info(tag, "阿里支付");
            return aliPayService.pay(activity, chargeVO, new IAliPayService.AliPayListener() {
                @Override
                public void paySuccess() {
                    if (payResultListener != null) {
                        payResultListener.onSuccess();
                    }
                }

                @Override
                public void payFail(String msg) {

                    if (payResultListener != null) {
                        payResultListener.onFail(msg);
                    }
                }
            });
        }
        return false;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initData() {
        // Injection must come first because it fills the three provider fields. Ping++ debug mode
        // is switched on only if that provider was found.
        ARouter.getInstance().inject(this);
        if (pingPayService != null) {
            pingPayService.openDebug(true);
        }
    }
}
