package com.ralvavan.gameapp;

import com.ralvavan.gameapp.login.main.GameAppLoginActivity;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import standin.ApiServer;

import static org.junit.Assert.assertTrue;

/**
 * The steps that several jobs start from, taken as a person takes them.
 */
public class Flows {

    /** A first start: consent, the permission, and the log-in page. */
    public static void startToLogIn(Device device) {
        device.launch();
        // The consent dialog may come after a delay, so this waits for it for up to five seconds.
        device.runUntil(() -> device.dialog() != null, 5000);
        device.tap("同意");
        // The permission asked after consent is granted.
        device.answerPermission(true);
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLoginActivity, 5000));
        // The agreement on the log-in page is ticked before any way of logging in is chosen.
        device.tapId("iv_gameapp_login_agree");
    }

    /** From the log-in page: log in by a code texted to the phone. */
    public static void logInByPhone(Device device, ApiServer server, String phone) {
        device.tap("手机号登录");
        device.type("et_gameapp_login_by_phone_number", phone);
        device.tap("获取验证码");
        device.type("et_gameapp_login_by_phone_smscode", server.smsCode(phone));
        device.tap("登录");
    }

    /** From the log-in page: log in through WeChat, whose user wechatUser agrees. */
    public static void logInByWeChat(Device device, ApiServer server, String wechatUser) {
        // WeChat must be installed before the tap, since the app looks for its package.
        device.installWeChat();
        device.tap("微信登录");
        device.weChatAuthorises(server.wechatCode(wechatUser));
    }

    /** A first start and a log-in by phone, up to the game page with its web page loaded. */
    public static void logInToTheGame(Device device, ApiServer server, String phone) {
        // This is set before the log-in, so the server's answers to the log-in already use it.
        server.askToBindWechat = 0;
        startToLogIn(device);
        logInByPhone(device, server, phone);
        // The wait ends only when no dialog covers the game page and its WebView is in the tree,
        // since pageAsks needs that WebView.
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity
                && device.dialog() == null
                && Device.find(device.top().getWindow().getDecorView(), WebView.class) != null, 10000));
    }
}
