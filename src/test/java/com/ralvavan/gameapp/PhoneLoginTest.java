/*
 * Drives phone-number log-in through the UI. An empty number and a repeated code request are
 * refused. A sent code starts a countdown on its button. A wrong code is rejected, and the code
 * the server issued logs the number's owner in. The final relaunch checks that the saved log-in
 * goes straight to the landscape game page.
 */
package com.ralvavan.gameapp;

import android.widget.TextView;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Test
    public void aTextedCodeLogsTheOwnerOfThePhoneInAndTheGameOpens() throws Exception {
        ApiServer server = Device.startServer();
        // askToBindWechat is set to 0 before log-in, because the later checks expect the game page
        // to be the very next screen.
        server.askToBindWechat = 0;
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("手机号登录");

        device.tap("获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        device.type("et_gameapp_login_by_phone_number", "13800000001");
        device.tap("获取验证码");
        assertEquals("验证码已发送，请查收", ShadowToast.getTextOfLatestToast());
        TextView getCode = (TextView) device.byId("tv_gameapp_login_by_phone_get_smscode");
        // The label must read 5, one digit, then s (50s to 59s). That shows the countdown has
        // begun but is still within its first ten seconds.
        assertTrue(getCode.getText().toString().matches("5\\ds"));
        // A second tap while the countdown runs must be refused with the wait-60-seconds toast,
        // not send another code.
        device.tapId("tv_gameapp_login_by_phone_get_smscode");
        assertEquals("获取太频繁啦，请60秒后再试", ShadowToast.getTextOfLatestToast());

        String code = server.smsCode("13800000001");
        // Picks a guess certain to differ from the issued code: 111111 if the server issued
        // 000000, otherwise 000000.
        device.type("et_gameapp_login_by_phone_smscode", code.equals("000000") ? "111111" : "000000");
        device.tap("登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        device.type("et_gameapp_login_by_phone_smscode", code);
        device.tap("登录");
        // The log-in answer arrives asynchronously, so the check waits, with 5000 as its limit,
        // for the game activity to be on top.
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));
        // The saved user id must equal the id the server holds for this phone, not just any
        // logged-in id.
        assertEquals(server.userByPhone("13800000001").id, LoginUtils.getUserId(RuntimeEnvironment.getApplication()));

        // Launching again proves the stored log-in skips the log-in screen.
        device.launch();
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));
    }
}
