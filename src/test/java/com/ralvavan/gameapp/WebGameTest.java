package com.ralvavan.gameapp;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.ralvavan.gameapp.pay.PayActivity;
import com.ralvavan.gameapp.setting.GameSettingActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The landscape web game of a buyer: its game token, game JS and cookies, and the services that
 * the game page asks the app for.
 */
@RunWith(RobolectricTestRunner.class)
public class WebGameTest {

    @Test
    public void theBuyersGameGetsItsTokenAndCookiesAndTheAppServesThePage() throws Exception {
        ApiServer server = Device.startServer();
        Device device = new Device();
        Flows.logInToTheGame(device, server, "13800000001");
        device.settle();
        long userId = server.userByPhone("13800000001").id;

        // The game page of the course, with the user's and the game's cookies.
        WebView web = webPage(device);
        // web.getView() is cast to the platform WebView, so Robolectric's ShadowWebView can report
        // the last loaded URL and the last evaluated script.
        ShadowWebView page = shadowOf((android.webkit.WebView) web.getView());
        String gameUrl = AppUrlAddress.getWebGameHosUrl() + "?courseId=" + server.mathGameCourseId;
        assertEquals(gameUrl, page.getLastLoadedUrl());
        Map<String, String> cookies = gameCookies();
        assertEquals(String.valueOf(userId), cookies.get("user_id"));
        assertEquals(LoginUtils.getAccessToken(RuntimeEnvironment.getApplication(), ""), cookies.get("access_token"));
        assertEquals("gameapp", cookies.get("appKey"));
        String gameToken = cookies.get("gameToken");
        // The server must record the cookie's gameToken as belonging to this user.
        assertEquals(Long.valueOf(userId), server.gameTokenOwner(gameToken));

        // The page starts: the game JS goes into its sessionStorage and the placeholder goes.
        web.getWebViewClient().onPageStarted(web, gameUrl, null);
        device.settle();
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.sessionStorage.setItem('gameOption','") && script.endsWith("')"));
        // Cuts the JSON out of setItem('gameOption','{...}'). It starts two characters after the
        // first ,' and stops before the closing ').
        JSONObject gameOption = new JSONObject(script.substring(script.indexOf(",'") + 2, script.length() - 2));
        assertEquals(gameToken, gameOption.getString("gameToken"));
        assertEquals(userId, gameOption.getLong("userId"));
        assertEquals(View.GONE, device.top().findViewById(R.id.iv_blue_bg).getVisibility());

        // The game's progress and screen time, kept by the app.
        device.pageAsks("ngmall://setLocalGameProgress?params=" + Uri.encode("{\"progress\":\"7\"}"));
        device.pageAsks("ngmall://getLocalGameProgress?callback=onProgress");
        // The progress was sent as the string "7" and comes back as the number 7, wrapped in a
        // call that carries the given callback name.
        assertEquals("javascript:NGJsBridge.NT_sendMsgToH5('onProgress','{\"progress\":7}')", page.getLastLoadedUrl());
        device.pageAsks("ngmall://getLocalScreenTime");
        // 900 seconds equals the 15 minutes the settings showed for a user who never changed the
        // play time.
        assertEquals("javascript:NGJsBridge.NT_updateLocalScreenTime({\"screenTime\":900})", page.getLastLoadedUrl());

        // Sharing, the settings.
        device.pageAsks("ngmall://shareWechat?params=" + Uri.encode("{\"title\":\"数学游戏\",\"desc\":\"一起玩\",\"link\":\"" + gameUrl + "\",\"popup\":true}"));
        assertTrue(device.dialog() instanceof ShareDialog);
        assertTrue(device.texts().contains("微信好友"));
        device.back();
        device.pageAsks("ngmall://goSetting");
        assertTrue(device.top() instanceof GameSettingActivity);
        device.back();
        assertTrue(device.top() instanceof GameAppLandscapeWebViewActivity);

        // The game asks for a new token: the app gets one and loads the game again, in one page.
        device.pageAsks("ngmall://resetGameToken?params=" + Uri.encode("{\"bizSymbol\":\"math_game\"}"));
        String newToken = gameCookies().get("gameToken");
        assertNotEquals(gameToken, newToken);
        assertEquals(Long.valueOf(userId), server.gameTokenOwner(newToken));
        // ll_container must hold exactly one child, so the reload replaced the WebView instead of
        // adding a second one.
        assertEquals(1, ((ViewGroup) device.top().findViewById(R.id.ll_container)).getChildCount());
        // The WebView is looked up again rather than reused, so the checks read the page now on
        // screen.
        web = webPage(device);
        page = shadowOf((android.webkit.WebView) web.getView());
        assertEquals(gameUrl, page.getLastLoadedUrl());
        web.getWebViewClient().onPageStarted(web, gameUrl, null);
        device.settle();
        assertTrue(page.getLastEvaluatedJavascript().contains("\"gameToken\":\"" + newToken + "\""));

        // The game closes; opened again from the app's icon, it opens the game's cashier.
        Activity game = device.top();
        device.pageAsks("ngmall://goBack");
        // goBack finishes the game activity, and the relaunch must create a new instance, which is
        // checked by identity.
        assertTrue(game.isFinishing());
        device.launch();
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity && device.top() != game, 5000));
        device.settle();
        device.pageAsks("ngmall://gamePay");
        assertTrue(device.top() instanceof PayActivity);
    }

    private static Map<String, String> gameCookies() {
        Map<String, String> cookies = new HashMap<>();
        // Splits the cookie string on "; " and each pair at its first '=', so a value containing
        // '=' stays whole: "a=1; b=x=y" gives a→1 and b→x=y. A pair with no '=' makes indexOf
        // return -1, and substring then throws.
        for (String cookie : CookieManager.getInstance().getCookie(AppUrlAddress.getWebGameHosUrl()).split("; ")) {
            int eq = cookie.indexOf('=');
            cookies.put(cookie.substring(0, eq), cookie.substring(eq + 1));
        }
        return cookies;
    }

    static WebView webPage(Device device) {
        return Device.find(device.top().getWindow().getDecorView(), WebView.class);
    }
}
