/*
 * Enters visitor mode from the log-in screen and checks that the game runs with no user. The same
 * course URL loads, no user_id or gameToken cookie is set, and starting the page evaluates no
 * script. It then asks for settings and for payment, which each show a log-in prompt, and for
 * showLoginConfirm, which opens log-in directly. Back returns to the game in between.
 */
package com.ralvavan.gameapp;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.ralvavan.gameapp.login.main.GameAppLoginActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The landscape web game of a visitor: no game token, and the page's paid and personal services ask
 * to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class WebGameVisitorTest {

    @Test
    public void aVisitorPlaysWithoutATokenAndIsAskedToLogInToPayOrSetTheGame() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        WebView web = WebGameTest.webPage(device);
        ShadowWebView page = shadowOf((android.webkit.WebView) web.getView());
        assertEquals(AppUrlAddress.getWebGameHosUrl() + "?courseId=" + server.mathGameCourseId, page.getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(AppUrlAddress.getWebGameHosUrl());
        // The cookie string is passed as the message, so a failure shows what was set.
        assertFalse(cookies, cookies.contains("user_id=") || cookies.contains("gameToken="));
        web.getWebViewClient().onPageStarted(web, web.getUrl(), null);
        device.settle();
        // Null means no script was evaluated at all, so no gameOption is written for a visitor.
        assertNull(page.getLastEvaluatedJavascript());

        device.pageAsks("ngmall://goSetting");
        assertTrue(device.texts().contains("登录后才可以设置哦～"));
        device.back();
        device.pageAsks("ngmall://showLoginConfirm");
        assertTrue(device.top() instanceof GameAppLoginActivity);
        device.back();
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);

        device.pageAsks("ngmall://gamePay");
        assertTrue(device.texts().contains("登录后才可以支付哦～"));
        // Tapping 登录 on the payment prompt must open the log-in screen.
        device.tap("登录");
        assertTrue(device.top() instanceof GameAppLoginActivity);
    }
}
