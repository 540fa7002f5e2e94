/*
 * WebViewClient for the X5 WebView. Each URL navigation is passed to BaseH5Service to decide
 * whether it is handled natively. Page start, finish and error are posted to the state listener
 * through a Handler on the thread that built the client. isError and isFinish are reset on each
 * page start, so finish is reported at most once per load and not at all after an error seen by
 * the older callback. Each resource load also writes a JSON config into the page's sessionStorage.
 */
package com.dorrotor.base_lib.jsbridge.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener;
import com.dorrotor.base_lib.jsbridge.service.BaseH5Service;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CoreWebViewClient extends WebViewClient {
    private BaseH5Service baseH5Service;
    private OnWebViewStateListener stateListener;
    /**
     * new Handler() binds to the constructing thread's Looper, so the client must be built on a
     * thread that has one, normally the main thread.
     */
    private Handler handler = new Handler();

    private boolean isError;
    private boolean isFinish;


    public CoreWebViewClient(Activity activity, OnWebViewJsActionListener.Base baseActionListener, OnWebViewStateListener stateListener) {
        this.stateListener = stateListener;
        this.baseH5Service = new BaseH5Service(activity, baseActionListener);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // When startWork returns true the WebView does not load the URL itself.
        return baseH5Service.startWork(s);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        this.isError = false;
        this.isFinish = false;
        // stateListener is used here without a null check, unlike in onPageFinished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onWebViewPageStarted();
            }
        });
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // After the older error callback has fired, no finished event is reported for this load.
        if (isError) {
            return;
        }
        // onPageFinished can fire more than once per load; only the first call posts an event.
        if (!isFinish) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onWebViewPageFinished();
                    }
                }
            });
            isFinish = true;
        }
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
        // Runs on every resource, so the sessionStorage value is written again many times per
        // page.
        setHbfqSessionStorage(webView);
    }

    public static void setHbfqSessionStorage(WebView webView) {
        try {
            // If no IPayService is registered with ARouter, nothing is injected.
            IPayService service = (IPayService) ARouter.getInstance().navigation(IPayService.class);
            if (null == service) {
                return;
            }

            String string = JSONUtils.toJSONString(LoginUtils.getHbConfig());
            // An empty JSON string skips the injection.
            if (TextUtils.isEmpty(string)) {
                return;
            }

            // evaluateJavascript exists from API 19; older versions run the same script as a
            // javascript: URL. Example: config {"a":1} becomes setItem('fqOption','{"a":1}').
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Android4.4加入的api
                webView.evaluateJavascript(String.format("window.sessionStorage.setItem('fqOption','%s')", string), null);
            } else {
                webView.loadUrl(String.format("javascript:(function(){window.sessionStorage.setItem('fqOption','%s') })()", string));
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so page loading continues.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        NLog.d("onReceivedError");
        // Set on every version, so even on M and above this suppresses the finished event for the
        // load.
        this.isError = true;
        //在系统版本 Android6.0之后的版本中,这个方法被onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)代替了,所以不能再使用这个方法了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onWebViewReceivedError();
            }
        });
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only main-frame failures are reported; failed subresources are ignored. This overload
        // does not set isError.
        if (webResourceRequest.isForMainFrame()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    stateListener.onWebViewReceivedError();
                }
            });
        }
    }
}
