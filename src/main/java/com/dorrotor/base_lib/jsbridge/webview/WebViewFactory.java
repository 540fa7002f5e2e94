/*
 * Builds and configures CoreWebView instances and tears them down. Both builders create a view,
 * set its layout params, turn off overscroll, apply initWebViewSettings, initialise cookies
 * through WebViewCookieUtils, and register the view with SensorsDataMgr; they differ only in
 * layout height. destroyWebView releases one view, and the static clearWebViewCache deletes the
 * app's web view databases and cache folder.
 */
package com.dorrotor.base_lib.jsbridge.webview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.FileUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class WebViewFactory {

    public static String tag = WebViewFactory.class.getSimpleName();

    private static WebViewFactory factory;
    /**
     * Double-checked creation: the outer check skips the lock once the instance exists; the
     * factory holds no state of its own.
     */
    public static WebViewFactory getWebViewFactory() {
        if (factory == null) {
            synchronized (WebViewFactory.class) {
                if (factory == null) {
                    factory = new WebViewFactory();
                }
            }
        }

        return factory;
    }

    /**
     * 核心WebView
     * @param context
     * @return
     */
    public CoreWebView getWebView(Context context) {
        CoreWebView coreWebView = new CoreWebView(context);
        // LinearLayout params fill the parent in both directions.
        coreWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        coreWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        initWebViewSettings(coreWebView);

        // 核心，Cookie初始化
        WebViewCookieUtils.initCookie(context);

        //给H5页面主动连接Native的提供了JSBridge标记。在嵌入H5页面功能的地方App注入。
        SensorsDataMgr.getInstance().showUpWebView(coreWebView, true);

        return coreWebView;
    }

    /**
     * 高度随内容变化的WebView，用于嵌入到滚动容器中
     *
     * @param context
     * @return
     */
    public CoreWebView getRecyclerViewWebView(Context context) {
        CoreWebView coreWebView = new CoreWebView(context);

        // WRAP_CONTENT lets the height follow the page content instead of filling the parent.
        coreWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        coreWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        initWebViewSettings(coreWebView);

        // 核心，Cookie初始化
        WebViewCookieUtils.initCookie(context);

        //给H5页面主动连接Native的提供了JSBridge标记。在嵌入H5页面功能的地方App注入。
        SensorsDataMgr.getInstance().showUpWebView(coreWebView, true);

        return coreWebView;
    }

    public void initWebViewSettings(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Only the last setScrollBarStyle call takes effect, so the style in force is
        // INSIDE_OVERLAY.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();

        webSettings.setDatabaseEnabled(true);
        // JavaScript is switched on for every view built here.
        webSettings.setJavaScriptEnabled(true);

        //cache
        webSettings.setDomStorageEnabled(true);
        // LOAD_DEFAULT uses the cache when HTTP cache headers allow, and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * WebView 销毁
     * @param coreWeb
     */
    public void destroyWebView(WebView coreWeb) {
        // A null view is ignored; loading is stopped and child views removed before destroy()
        // releases the view.
        if (coreWeb != null) {
            coreWeb.stopLoading();
            coreWeb.removeAllViews();
            coreWeb.destroy();
        }
    }

    /**
     * 清除Webview缓存数据库
     *
     * @param context
     */
    public static void clearWebViewCache(Context context) {
        try {
            // deleteDatabase returns false when the database does not exist; the result is only
            // logged, not treated as an error.
            boolean webViewDbResult = context.deleteDatabase("webview.db");
            boolean webViewCacheDbResult = context.deleteDatabase("webviewCache.db");
            NLog.d("删除webview.db = " + webViewDbResult + ",删除webviewCache.db = " + webViewCacheDbResult);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清除webview的离线缓存存储
        File file = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
        // The cache folder under getCacheDir() is removed recursively only when present; this part
        // sits outside the try, so its exceptions reach the caller.
        if (file.exists()) {
            NLog.d("删除webview缓存文件 =  " + file.getAbsolutePath());
            FileUtils.deleteDir(file);
        }
    }
}
