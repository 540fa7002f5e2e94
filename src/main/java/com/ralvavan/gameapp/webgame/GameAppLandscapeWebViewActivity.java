/*
 * Shows a landscape web game in one WebView, inside a pull-to-refresh layout with an optional
 * title bar. onCreate reads the launch values, sets up the views, then initEvent either loads the
 * url at once or, for a bought course, asks the presenter for a game token and script first. Each
 * path in the presenter ends in loadMathGameUrl, which builds a fresh WebView holder and loads the
 * url. Each time a page starts, the saved game script is written into sessionStorage. A successful
 * cashier payment fetches the script again and reloads, and closing the page then reports the
 * payment back to the caller.
 */
package com.ralvavan.gameapp.webgame;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.WebViewFactory;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;

@Route(path = ARouterEx.GameApp.WEB_GAME)
public class GameAppLandscapeWebViewActivity extends BaseGameAppActivity implements OnRefreshListener, View.OnClickListener, GameAppLandscapeWebViewContract.View {

    private LinearLayout llWebViewContainer;
    private SmartRefreshLayout refreshLayout;
    private ImageView ivBlueBg;

    private ImageView ivClose;
    private RelativeLayout shareContainer;
    private ImageView ivShopcar;
    private TextView tvTitle;
    private RelativeLayout rlTitle;

    private BaseWebViewHolder webViewHolder;

    private GameAppLandscapeWebViewPresenter mPresenter;


    long courseId;

    String url;

    boolean hasTitle = false;

    boolean enableRefresh = false;

    boolean isBuy;

    boolean skipKey;

    private boolean refreshBeforePage;
    private boolean isH5EnableRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Must run before initData and initEvent, which read hasTitle, enableRefresh, isBuy and
        // courseId from the injected fields.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.gameapp_activity_landscape_web_view);
        mPresenter = new GameAppLandscapeWebViewPresenter(this);
        initView();
        initData();
        initPageManager(false);
        initListener();
        // Runs last because it may build the WebView holder at once, and that needs the views,
        // listeners and presenter set up above.
        initEvent();

        if(skipKey){
            // Opens a second landscape page on top of this one after this page has already started
            // loading.
            reMovePhotoList();
        }
    }


    //打开下载地址的横屏网页
    private void reMovePhotoList() {
        ARouterEx.Base.skipToNormalLandscapeWebPage(NgmmConstant.getNgmmDownloadAddress,false,false).navigation(this);
    }

    private void startLoadWeb() {
        initWebViewHolder();
        initWebEvent();
    }

    private void initView() {
        llWebViewContainer = findViewById(R.id.ll_container);
        refreshLayout = findViewById(R.id.refresh_layout);
        shareContainer = findViewById(R.id.share_container);
        ivShopcar = findViewById(R.id.iv_shopcar);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        rlTitle = findView(R.id.title_bar);
        ivBlueBg = findView(R.id.iv_blue_bg);
    }

    private void initData() {

        // The share and shop icons start hidden and appear only when the page asks for them
        // through showToolBar. Load-more is always off.
        if (hasTitle) {
            rlTitle.setVisibility(View.VISIBLE);
        }else {
            rlTitle.setVisibility(View.GONE);
        }

        refreshLayout.setEnableRefresh(enableRefresh);
        showShareIcon(false);
        showShopcarIcon(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivClose.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        ivShopcar.setOnClickListener(this);
    }

    private void initEvent(){
        // Only a bought course with a positive courseId waits for the presenter; the presenter
        // calls back loadMathGameUrl when it is done. This method is also the retry action, so a
        // retry fetches the token again.
        if(isBuy && mPresenter != null && courseId > 0){
            // 已购买时先获取游戏JS，再加载页面
            mPresenter.getGameJS(courseId);
        }else{
            startLoadWeb();
        }
    }

    private void showShareIcon(boolean show){
        if(show){
            shareContainer.setVisibility(View.VISIBLE);
        }else{
            shareContainer.setVisibility(View.GONE);
        }
    }

    private void showShopcarIcon(boolean show){
        if(show){
            ivShopcar.setVisibility(View.VISIBLE);
        }else{
            ivShopcar.setVisibility(View.GONE);
        }
    }


    private void initWebViewHolder() {
        // A page loaded again (retry, new game token, paid) replaces the one shown before.
        if (webViewHolder != null) {
            llWebViewContainer.removeView(webViewHolder.getWebView());
            webViewHolder.onDestroy();
        }
        // The overrides below connect the page's callbacks to this activity's title, icons,
        // refresh layout and status pages.
        webViewHolder = new BaseWebViewHolder(this){
            @Override
            public void onWebViewPageStarted() {
                super.onWebViewPageStarted();
                // The blue background is hidden 800 ms after the page starts, or sooner if
                // onWebViewPageFinished runs first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivBlueBg.setVisibility(View.GONE);
                    }
                },800);
                // Runs on every page start, including reloads, so each load gets the currently
                // saved script.
                setMathGameSessionStorage(webView);
            }

            @Override
            public void closeWebPage() {
                super.closeWebPage();
                // A close request from the page goes through activityGoBack, so a payment made
                // here is still reported back.
                activityGoBack();
            }

            @Override
            public void showToolBar(boolean showShopcar, boolean showShare, boolean showNewPrompt) {
                showShopcarIcon(showShopcar);
                showShareIcon(showShare);
            }

            @Override
            public void resetMathGameToken() {
                // Reloads the current page at once; when the presenter finishes, loadMathGameUrl
                // replaces this holder with a new one that loads url again.
                if (mPresenter != null && courseId > 0){
                    mPresenter.getGameJS(courseId);
                }
                webViewHolder.refreshWebView();
            }

            @Override
            public void onWebViewReceivedError() {
                showError();
                // Stops the refresh spinner; onWebViewPageFinished does the same, so a
                // pull-to-refresh always ends either way.
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewPageFinished() {
                String title = webView.getTitle();
                tvTitle.setText(StringUtils.notNullToString(title));
                showContent();
                refreshLayout.finishRefresh(0);
                if (ivBlueBg.getVisibility() != View.GONE) {
                    ivBlueBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void setWebViewTitle(String title) {
                if (tvTitle != null) {
                    tvTitle.setText(StringUtils.notNullToString(title));
                }
            }

            @Override
            public void enableRefresh(boolean enable) {
                // The page's request counts only when the launch flag allowed refresh. It is also
                // stored in isH5EnableRefresh, so onScrollChanged does not turn refresh back on
                // after the page has turned it off.
                if (enableRefresh) {
                    isH5EnableRefresh = enable;
                    refreshLayout.setEnableRefresh(enable);
                }
            }

            @Override
            public void onScrollChanged(int scrollY) {
                if (enableRefresh) {
                    // Example: with enableRefresh true and the page having disabled refresh,
                    // scrolling back to 0 keeps refresh off. Any scrollY above 0 turns it off, so
                    // a pull refreshes only from the top.
                    if (scrollY == 0) {
                        if (isH5EnableRefresh) {
                            refreshLayout.setEnableRefresh(true);
                        }
                    } else {
                        refreshLayout.setEnableRefresh(false);
                    }
                }
            }
        };
        WebView webView = webViewHolder.initWebView();
        // If initWebView returns null, nothing is added to the container but the holder is still
        // kept.
        if (null != webView) {
            llWebViewContainer.addView(webView);
        }

        try {
            //按设置清空WebView缓存
            if (SharePreferenceUtils.getGameClearCache()) {
                WebViewFactory.clearWebViewCache(this);
                if (webView != null) {
                    webView.clearCache(true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置js注入的gameOption
     */
    private void setMathGameSessionStorage(WebView webView) {

        try {
            final String gameJS = LoginUtils.getGameJS();
            // The presenter saves the script through LoginUtils.saveGameJS. If nothing is saved,
            // the page gets no gameOption entry.
            if (TextUtils.isEmpty(gameJS)) {
                return;
            }
            // evaluateJavascript exists from API 19 (KITKAT). Older versions run the same
            // statement as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // gameJS is escaped before it is placed inside single quotes, so it stays one string
                // literal.
                webView.evaluateJavascript(String.format("window.sessionStorage.setItem('gameOption','%s')", escapeJsString(gameJS)), null);
            } else {
                webView.loadUrl(String.format("javascript:(function(){window.sessionStorage.setItem('gameOption','%s') })()", escapeJsString(gameJS)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Escapes a string so it can sit between single quotes in a JavaScript literal. Example: a'b
     * becomes a\'b, and a backslash becomes two. U+2028 and U+2029 are escaped because they end a
     * line in JavaScript string literals. Double quotes are left as they are, since the literal
     * uses single quotes. s must not be null.
     */
    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initWebEvent() {
        webViewHolder.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history. Only when there is nothing to go back to
        // does it fall through to the double-press exit.
        if (webViewHolder != null && webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else {
            exit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NLog.d("requestCode = " + requestCode + ",resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        webViewHolder.onActivityResult(requestCode, resultCode, data);

        // Only the cashier result is handled here; the holder above has already received every
        // result.
        if (requestCode == NgmmConstant.REQ_CODE_OPEN_CASHIER
                && resultCode == NgmmConstant.RESULT_CODE_OPEN_CASHIER_CALLBACK) {
            if (data.getBooleanExtra("extra_pay_success", false)) {
                if(mPresenter != null && courseId > 0){
                    mPresenter.getGameJS(courseId);
                }
                webViewHolder.refreshWebView();
                // Makes activityGoBack return the pay-success result code when this page closes.
                refreshBeforePage = true;
            } else {
                toast("支付失败");
            }
        }
    }
    private void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current page only. The spinner stops in onWebViewPageFinished or
        // onWebViewReceivedError.
        webViewHolder.refreshWebView();
    }

    @Override
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                initEvent();
            }
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // Error and loading states are shown over the WebView container.
        return llWebViewContainer;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            onBackPressed();
        } else if (id == R.id.iv_shopcar) {
            webViewHolder.openShopcarPage();
        } else if (id == R.id.share_container) {
            webViewHolder.openSharePage();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webViewHolder != null) {
            webViewHolder.pauseH5Player();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webViewHolder != null) {
            webViewHolder.resumeH5Player();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of the container before the holder is destroyed. The field is
        // then cleared, so the null checks in onPause and onResume skip it.
        if (llWebViewContainer != null && webViewHolder != null && webViewHolder.getWebView() != null) {
            llWebViewContainer.removeView(webViewHolder.getWebView());
        }
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
            webViewHolder = null;
        }
    }

    @Override
    public void loadMathGameUrl() {
        // The presenter calls this once per getGameJS call, whatever the outcome, and each call
        // builds a new holder.
        startLoadWeb();
    }

    private void activityGoBack() {
        if (refreshBeforePage) {
            setResult(NgmmConstant.PAY_CASHIER_RESULT_CODE_PAY_SUCCESS_FROM_MATHGAME);
        }
        finish();
    }

    /**
     * Starts at 0, so the first back press always shows the toast. Example: presses at t and
     * t+1500 ms close the page (1500 ≤ 2000); a press at t+2500 ms shows the toast again and
     * resets the time.
     */
    private long exitTime = 0;
    public void exit() {
        long tempTime = System.currentTimeMillis();

        if (tempTime - exitTime > 2000)
        {
            toast("再按一次退出程序");
            exitTime = tempTime;
        } else {
            activityGoBack();
        }
    }
}
