/*
 * Receives a payment result and routes it one of two ways, chosen by the static usePingPP flag.
 * When the flag is set, the incoming intent is forwarded to the Ping++ PaymentActivity and this
 * activity closes. Otherwise it injects the IWXService, builds an IWXAPI for CURRENT_APP_ID and
 * lets that API dispatch the intent to onResp. WXServiceImpl.pay stores both CURRENT_APP_ID and
 * the static listener, so they must be set before this activity starts.
 */
package com.ralvavan.niangaomama.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class TransferWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String tag = "TransferWXPayEntryActivity";
    /**
     * WXServiceImpl.pay writes this, and onCreate reads it to build the IWXAPI that parses the
     * callback intent.
     */
    public static String CURRENT_APP_ID = "";
    //是否使用pingpp
    public static boolean usePingPP = true;
    public static IWXService.PayListener listener;

    private IWXAPI wxapi;

    @Autowired
    IWXService wxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NLog.info("WXServiceImpl", usePingPP ? "使用ping++支付" : "使用微信支付");
        Intent intent = getIntent();
        if (usePingPP) {
            // Reusing the received intent keeps its extras, so PaymentActivity sees the same
            // payment result data.
            intent.setClass(this, PaymentActivity.class);
            startActivity(intent);
            finish();
        } else {
            NLog.info("WXServiceImpl", "接收支付回调的AppId为 = " + CURRENT_APP_ID);
            ARouter.getInstance().inject(this);
            // If injection found no service, or the service returns no API, the intent goes
            // unhandled and the activity stays open.
            if (wxService != null) {
                wxapi = wxService.getWXAPI(CURRENT_APP_ID);
                //执行回调
                if (wxapi != null) wxapi.handleIntent(getIntent(), this);
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq != null) {
            NLog.info("WXServiceImpl", "发出的请求为 " + baseReq.toString());
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //支付回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            NLog.info("WXServiceImpl", "微信支付回调结果 errCode = " + baseResp.errCode);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (listener != null) {
                    listener.paySuccess();
                }
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                if (listener != null) {
                    listener.payFail("取消支付");
                }
            } else {
                if (listener != null) {
                    listener.payFail("支付失败");
                }
            }
            finish();
        }
    }

    public static void setPayListener(IWXService.PayListener l) {
        listener = l;
    }
}
