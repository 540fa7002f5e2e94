/*
 * Writes a fixed set of name=value cookies into the WebView cookie store so that web pages see the
 * user's login and device details. initCookie reads the app version and terminal once and hands
 * them to initCookieByHost for each of five hosts, then persists the store. initGameAppCookie
 * follows the same path for a single static host and adds an extra platform tag. The remaining
 * methods write or blank a few cookies on one or more hosts without persisting the store.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.os.Build;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

public class WebViewCookieUtils {

    // 初始化Cookie
    public static void initCookie(Context context) {
        DeviceUtils.getAppVersionCode(context);
        String appVersionName = DeviceUtils.getAppVersionName(context);
        String terminal = DeviceUtils.getTerminal(context);
        CookieManager cookieManager = CookieManager.getInstance();

        // Cookies must be accepted before any setCookie call below, or the writes may be ignored.
        cookieManager.setAcceptCookie(true);
        initCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getAppHostUrl());
        initCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getMathBoxHosUrl());
        initCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getWebGameHosUrl());
        initCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getStaticWebGameHosUrl());
        initCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getDistributionUrl());

        // Before Lollipop the store is persisted through CookieSyncManager; from Lollipop on,
        // flush() writes pending cookies to disk.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context).sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Each setCookie call stores a single name=value pair, so every cookie gets its own call. When
     * the user is logged out, this method leaves any earlier user_id and access_token cookies
     * untouched; clearLoginInfoCookie is the method that blanks them.
     */
    public static void initCookieByHost(Context context, String appVersionName, String terminal, CookieManager cookieManager, String hostUrl) {
        String cookieStr = "";
        if (LoginUtils.isLogin(context)) {
            cookieStr = "user_id=" + LoginUtils.getUserId(context);
            cookieManager.setCookie(hostUrl, cookieStr);
            // The empty string is the default passed to getAccessToken.
            cookieStr = "access_token=" + LoginUtils.getAccessToken(context, "");
            cookieManager.setCookie(hostUrl, cookieStr);
        }

        cookieStr = "login_type=app_mobile";
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "client_token=" + terminal;
        cookieManager.setCookie(hostUrl, cookieStr);
        // The network type is a fixed value; it is not read from the device.
        cookieStr = "network_type=4g";
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "platform=android";
        cookieManager.setCookie(hostUrl, cookieStr);

        cookieStr = "method_version=1.0";
        cookieManager.setCookie(hostUrl, cookieStr);
        // The Android API level is sent as a number, for example 29 on Android 10.
        cookieStr = "system_version=" + android.os.Build.VERSION.SDK_INT;
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "client_version=" + appVersionName;
        cookieManager.setCookie(hostUrl, cookieStr);

    }

    /**
     * Clears user_id and access_token on every host set in initCookie.
     */
    public static void clearLoginInfoCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);

        // Each cookie is overwritten with an empty value rather than removed. The host list has to
        // match the one in initCookie.
        cookieManager.setCookie(AppUrlAddress.getAppHostUrl(), "user_id=");
        cookieManager.setCookie(AppUrlAddress.getAppHostUrl(), "access_token=");
        cookieManager.setCookie(AppUrlAddress.getMathBoxHosUrl(), "user_id=");
        cookieManager.setCookie(AppUrlAddress.getMathBoxHosUrl(), "access_token=");
        cookieManager.setCookie(AppUrlAddress.getWebGameHosUrl(), "user_id=");
        cookieManager.setCookie(AppUrlAddress.getWebGameHosUrl(), "access_token=");
        cookieManager.setCookie(AppUrlAddress.getStaticWebGameHosUrl(), "user_id=");
        cookieManager.setCookie(AppUrlAddress.getStaticWebGameHosUrl(), "access_token=");
        cookieManager.setCookie(AppUrlAddress.getDistributionUrl(), "user_id=");
        cookieManager.setCookie(AppUrlAddress.getDistributionUrl(), "access_token=");

        // This method persists through CookieSyncManager on every API level and does not take the
        // flush() branch that initCookie uses.
        CookieSyncManager.createInstance(context).sync();
    }


    /**
     * Writes only to the web-game host, does not call setAcceptCookie, and does not persist the
     * store.
     */
    public static void setWebGameCookie(String gameToken) {
        CookieManager cookieManager = CookieManager.getInstance();

        String cookieStr = "";
        cookieStr = "appKey=" + AppUrlAddress.getMathGameAppKey();
        cookieManager.setCookie(AppUrlAddress.getWebGameHosUrl(), cookieStr);
        cookieStr = "gameToken=" + gameToken;
        cookieManager.setCookie(AppUrlAddress.getWebGameHosUrl(), cookieStr);

    }

    // GameApp cookie
    public static void initGameAppCookie(Context context) {
        DeviceUtils.getAppVersionCode(context);
        String appVersionName = DeviceUtils.getAppVersionName(context);
        String terminal = DeviceUtils.getTerminal(context);
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        // Only the static cookie host receives the game-app cookies.
        initGameAppCookieByHost(context, appVersionName, terminal, cookieManager, AppUrlAddress.getStaticCookieHosUrl());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context).sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    private static void initGameAppCookieByHost(Context context, String appVersionName, String terminal, CookieManager cookieManager, String hostUrl) {
        String cookieStr = "";
        if (LoginUtils.isLogin(context)) {
            cookieStr = "user_id=" + LoginUtils.getUserId(context);
            cookieManager.setCookie(hostUrl, cookieStr);
            cookieStr = "access_token=" + LoginUtils.getAccessToken(context, "");
            cookieManager.setCookie(hostUrl, cookieStr);
        }

        cookieStr = "login_type=app_mobile";
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "client_token=" + terminal;
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "network_type=4g";
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "platform=android";
        cookieManager.setCookie(hostUrl, cookieStr);

        cookieStr = "method_version=1.0";
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "system_version=" + Build.VERSION.SDK_INT;
        cookieManager.setCookie(hostUrl, cookieStr);
        cookieStr = "client_version=" + appVersionName;
        cookieManager.setCookie(hostUrl, cookieStr);
        // This extra cookie is the only difference from initCookieByHost.
        cookieStr = "assistPlatform=" + "mathGame";
        cookieManager.setCookie(hostUrl, cookieStr);
    }


    /**
     * Writes to the web-game host, which is not the host that initGameAppCookie uses.
     */
    public static void setGameAppIsVisitor(String isVisitor) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = "";
        cookieStr = "isVisitor=" + isVisitor;
        cookieManager.setCookie(AppUrlAddress.getWebGameHosUrl(), cookieStr);
    }
}
