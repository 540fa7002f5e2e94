package com.ralvavan.gameapp;

import android.view.View;
import android.view.ViewGroup;

import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import standin.ApiServer;

import static org.junit.Assert.assertTrue;

/**
 * The step that the pay jobs start from, taken as a person takes it.
 */
public class PayFlows {

    /** A first start and a log-in by phone, up to the game page with its web page loaded. */
    public static void logInToTheGame(Device device, ApiServer server, String phone) {
        server.askToBindWechat = 0;
        Flows.startToLogIn(device);
        Flows.logInByPhone(device, server, phone);
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity
                && device.dialog() == null && hasWebView(device.top().getWindow().getDecorView()), 10000));
    }

    private static boolean hasWebView(View view) {
        if (view instanceof WebView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasWebView(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
