package com.dorrotor.base_lib.service.alipay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dorrotor.base_lib.service.alipay.charge.AliPayChargeVO;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Map;

/**
 * Pays an Alipay order string through the Alipay SDK. The SDK blocks while it pays, so it runs on a
 * thread of its own; the listener hears from that thread ("9000" is paid, anything else is not).
 */
@Route(path = "/library/alipay")
public class AliPayServiceImpl implements IAliPayService {
    public static final String tag = "AliPayServiceImpl";

    /**
     * Returns false without starting anything on bad input. True only means the payment thread
     * started, not that the order was paid.
     */
    @Override
    public boolean pay(final Activity activity, final AliPayChargeVO aliPayChargeVO, final AliPayListener aliPayListener) {
        if (activity == null || aliPayChargeVO == null || TextUtils.isEmpty(aliPayChargeVO.getPaySign())) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(aliPayChargeVO.getPaySign(), true);
                String resultStatus = result == null ? null : result.get("resultStatus");
                NLog.info(tag, "支付宝支付结果 resultStatus = " + resultStatus);
                // The listener runs on this worker thread, so any UI work must be posted to the
                // main thread.
                if (aliPayListener == null) {
                    return;
                }
                if ("9000".equals(resultStatus)) {
                    aliPayListener.paySuccess();
                } else {
                    // Without a result the failure text is "". A result that lacks "memo" passes
                    // null.
                    aliPayListener.payFail(result == null ? "" : result.get("memo"));
                }
            }
        }).start();
        return true;
    }

    @Override
    public void init(Context context) {
    }
}
