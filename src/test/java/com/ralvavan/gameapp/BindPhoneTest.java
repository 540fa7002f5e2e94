package com.ralvavan.gameapp;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.gameapp.login.account.GameAppAccountActivity;
import com.ralvavan.gameapp.login.bind.GameAppBindPhoneActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void aWeChatAccountIsRefusedAPhoneOfAnotherWeChatSkipsAndLaterBindsANewPhoneFromItsAccount() throws Exception {
        ApiServer server = Device.startServer();
        // This phone's account already carries WeChat user 小明, so the first bind below must be
        // refused.
        server.addAccount("13900000009", "小明");
        Device device = new Device();
        Flows.startToLogIn(device);
        Flows.logInByWeChat(device, server, "小红");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity, 5000));

        bind(device, server, "13900000009");
        assertTrue(device.texts().contains("绑定失败，请稍后重试"));
        assertEquals("该手机号已绑定其他微信", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", server.userByPhone("13900000009").wechat);
        assertNull(server.userByPhone("13900000009").related);
        device.tapId("iv_result_fail_close");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // Closing the failure result does not count as skipping, so a new launch opens the bind
        // page again.
        device.launch();
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity, 5000));
        device.tap("跳过");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));
        // After the skip, a launch no longer asks to bind.
        device.launch();
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // Two simulated seconds let the game page show its web page, which pageAsks needs in
        // front.
        device.settle();
        device.pageAsks("ngmall://goSetting");
        device.tap("我的账号");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppAccountActivity, 5000));
        assertTrue(device.texts().contains("已绑定"));
        device.tapId("tv_account_bind_phone");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity, 5000));
        assertFalse(device.texts().contains("跳过"));
        device.back();
        assertTrue(device.top() instanceof GameAppAccountActivity);
        Thread.sleep(1000); // the account page takes one tap a second
        device.tapId("tv_account_bind_phone");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppBindPhoneActivity, 5000));
        bind(device, server, "13900000010");
        assertTrue(device.texts().contains("账号已关联，可在主App中切换账号"));
        // The account made for the new phone holds the logged-in WeChat user through related.
        assertEquals("小红", server.userByPhone("13900000010").related.wechat);
        assertTrue(LoginUtils.isBind(RuntimeEnvironment.getApplication()));
        device.tapId("iv_bind_fail_close");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));
    }

    /** On the bind page: a code texted to the phone, and the bind. */
    private static void bind(Device device, ApiServer server, String phone) {
        // The number is typed before the code is asked for, and the code is then read from the
        // server for that phone.
        device.type("et_gameapp_login_by_phone_number", phone);
        device.tap("获取验证码");
        device.type("et_gameapp_login_by_phone_smscode", server.smsCode(phone));
        device.tap("绑定");
    }
}
