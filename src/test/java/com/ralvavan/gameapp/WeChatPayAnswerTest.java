/*
 * Plays WeChat's payment answer back into the app twice, first a cancel and then a general error,
 * after opening the game's pay page with WeChat installed. weChatAnswers resolves the entry
 * activity WeChat would call and builds it with Robolectric. It hands that activity a PayResp,
 * then checks that it finishes, that the matching toast shows and that the pay page is back on
 * top.
 */
package com.ralvavan.gameapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.ralvavan.gameapp.pay.PayActivity;
import com.ralvavan.niangaomama.wxapi.TransferWXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayAnswerTest {

    /**
     * WeChat answers a payment at the app's .wxapi.WXPayEntryActivity: played here (the person
     * cancelled in WeChat, then a payment failed there), the answer reaches the payment that
     * asked, which tells the person.
     */
    @Test
    public void weChatsAnswerToAPaymentReachesThePaymentThatAsked() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000005");
        device.pageAsks("ngmall://gamePay");
        device.installWeChat();

        device.tapId("iv_weixin");
        weChatAnswers(device, BaseResp.ErrCode.ERR_USER_CANCEL, "取消支付");
        device.tapId("iv_weixin");
        weChatAnswers(device, BaseResp.ErrCode.ERR_COMM, "支付失败");
    }

    private static void weChatAnswers(Device device, int errCode, String told) throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The class name is built from the package at run time, in the
        // package.wxapi.WXPayEntryActivity form that WeChat addresses.
        Intent answer = new Intent().setClassName(app, app + ".wxapi.WXPayEntryActivity");
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(answer, 0).activityInfo;
        // If the manifest declares an activity-alias, targetActivity names the real class;
        // otherwise name is the class itself.
        String target = found.targetActivity != null ? found.targetActivity : found.name;
        // setup() takes the activity through create, start and resume before the answer is
        // delivered.
        Activity entry = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), answer).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        ((TransferWXPayEntryActivity) entry).onResp(resp);
        // settle lets whatever onResp started reach the pay page before the toast and the top
        // activity are checked.
        device.settle();

        assertTrue(entry.isFinishing());
        assertEquals(told, ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof PayActivity);
    }
}
