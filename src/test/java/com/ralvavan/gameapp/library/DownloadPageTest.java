package com.ralvavan.gameapp.library;

import android.view.View;

import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.jsbridge.NormalLandscapeWebViewActivity;
import com.ralvavan.gameapp.Device;
import com.ralvavan.gameapp.Flows;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A player whose WeChat account is now related to the phone account is sent on to the main app; without it
 * on the device, the game opens with the landscape page of the app's download address on top
 * (ARouterEx.Base.skipToNormalLandscapeWebPage from the game page).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadPageTest {

    @Test
    public void withoutTheMainAppTheGameOpensItsDownloadPageInLandscape() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.startToLogIn(device);
        Flows.logInByPhone(device, server, "13800000001");
        device.installWeChat();
        // After the phone log-in, binding WeChat relates the two accounts.
        device.tap("绑定微信");
        device.weChatAuthorises(server.wechatCode("小明"));
        assertTrue(device.texts().contains("账号已关联，可在主App中切换账号"));

        // The device holds no main app, so starting it fails as it does on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        device.tap("我知道了");
        // Only the start of the toast is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您还没安装"));
        assertTrue(device.runUntil(() -> device.top() instanceof NormalLandscapeWebViewActivity, 5000));
        WebView page = Device.find(device.top().getWindow().getDecorView(), WebView.class);
        assertEquals(NgmmConstant.getNgmmDownloadAddress, page.getUrl());
        // This page hides its title bar, while the terms pages in the settings show one.
        assertEquals(View.GONE, device.top().findViewById(com.dorrotor.base_lib.R.id.title_bar).getVisibility());

        device.back();
        // Back closes the download page and shows the game beneath it.
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 2000));
    }
}
