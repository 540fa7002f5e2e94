/*
 * Runs the account page end to end with the Device and ApiServer helpers. It logs in by phone,
 * closes the WeChat binding prompt to reach the landscape game page, and opens settings from a
 * page request. It then binds WeChat, checks that the server recorded it, and tries to switch
 * accounts with no mother app installed. Texts are compared as the full ordered list of what the
 * screen shows, so any added or reordered label fails the test.
 */
package com.ralvavan.gameapp;

import com.dorrotor.base_lib.jsbridge.NormalLandscapeWebViewActivity;
import com.ralvavan.gameapp.login.account.GameAppAccountActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountPageTest {

    @Test
    public void aPhoneAccountSeesItsBindingsBindsWeChatAndIsSentToTheMotherAppToSwitch() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.startToLogIn(device);
        Flows.logInByPhone(device, server, "13800000001");
        assertTrue(device.runUntil(() -> device.texts().contains("绑定微信，账号更安全"), 5000));
        device.tapId("iv_bind_wx_close");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        device.settle();
        device.pageAsks("ngmall://goSetting");
        device.tap("我的账号");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppAccountActivity, 5000));
        assertEquals(Arrays.asList("[iv_account_back] (image)", "我的账号", "手机号", "13800000001", "微信", "去绑定"), device.texts());

        // installWeChat is called before the bind tap so the tap finds WeChat present.
        device.installWeChat();
        device.tapId("tv_account_bind_wechat");
        device.weChatAuthorises(server.wechatCode("小明"));
        assertTrue(device.texts().contains("账号已关联，可在主App中切换账号"));
        // The binding is checked on the server side too, by the nickname stored for that phone's
        // account.
        assertEquals("小明", server.userByPhone("13800000001").related.wechat);
        device.tapId("iv_bind_fail_close");
        assertEquals(Arrays.asList("[iv_account_back] (image)", "我的账号", "手机号", "13800000001", "微信", "去绑定", "小明", "切换账号"), device.texts());

        // As on a device, starting a page of an app that isn't installed fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        device.tap("切换账号");
        device.tap("我知道了");
        // The switch fails with a toast, and the test then expects the base library's landscape
        // web page on top.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您还没安装"));
        assertTrue(device.runUntil(() -> device.top() instanceof NormalLandscapeWebViewActivity, 5000));
    }
}
