package com.dorrotor.base_lib.service.pingpp;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.service.pingpp.charge.PingPayChargeVO;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.pingplusplus.android.Pingpp;

/**
 * Pays a Ping++ charge through the Ping++ SDK. The SDK answers the activity that started the
 * payment, in its onActivityResult under {@link Pingpp#REQUEST_CODE_PAYMENT}.
 */
@Route(path = "/library/pingpp")
public class PingPayServiceImpl implements IPingPayService {
    public static final String tag = "PingPayServiceImpl";

    @Override
    public void createPayment(Activity activity, String payType, int refundCount) {
        // Nothing in the app calls this; a payment starts from a server charge through pay().
    }

    /**
     * Returns false on bad input. True only means the SDK was started; the outcome arrives later
     * in onActivityResult.
     */
    @Override
    public boolean pay(Activity activity, PingPayChargeVO pingPayChargeVO) {
        if (activity == null || pingPayChargeVO == null || TextUtils.isEmpty(pingPayChargeVO.getCharge())) {
            return false;
        }
        NLog.info(tag, "发起ping++支付");
        // This returns before the payment ends, and the result comes back to this activity.
        Pingpp.createPayment(activity, pingPayChargeVO.getCharge());
        return true;
    }

    /**
     * Passes straight to the SDK's static debug-log switch.
     */
    @Override
    public void openDebug(boolean enable) {
        Pingpp.enableDebugLog(enable);
    }

    @Override
    public void init(Context context) {
    }
}
