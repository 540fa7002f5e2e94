/*
 * Shows a web page in a landscape screen with an optional title bar, pull-to-refresh, and share,
 * cart and close buttons. onCreate reads the url and two flags from the intent and inflates the
 * layout. It then builds a BaseWebViewHolder whose callbacks drive these views, and finally loads
 * the processed url. The holder reports page load, errors, scrolling and page requests back here.
 * In turn, the activity routes back presses, clicks, refresh pulls and activity results to the
 * holder. Subclasses can hook order, intro and evaluation events, and can stop the activity from
 * finishing on back.
 */
package com.dorrotor.base_lib.jsbridge;

import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.CoreWebView;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = ARouterEx.Base.NORMAL_LANDSCAPE_WEB)
public class NormalLandscapeWebViewActivity extends BaseStatusActivity implements OnRefreshListener, View.OnClickListener {

    /**
     * Page address from the "url" extra; initEvent replaces it with its processed form before
     * loading.
     */
    String url;
    /**
     * Launch-time switch: when false, pull-to-refresh stays off and the page's enableRefresh and
     * scroll callbacks change nothing.
     */
    private boolean enableRefresh;
    private boolean hasTitle;
    @Autowired
    IGlobalService globalService;
    private BaseWebViewHolder webViewHolder;
    private LinearLayout llWebViewContainer;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout shareContainer;
    private TextView mDistTag;
    private ImageView ivShopcar, ivClose;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private boolean isFullscreen;
    /**
     * Last refresh permission the page gave through enableRefresh; it starts true, so reaching the
     * top re-enables refresh until the page says otherwise.
     */
    private boolean isH5EnableRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the views are built, so globalService is set before any holder
        // callback reads it.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            // Both flags default to true when the extras are absent.
            hasTitle = intent.getBooleanExtra("hasTitle", true);
            enableRefresh = intent.getBooleanExtra("enableRefresh", true);
        }
        // Order matters: views must be found before the holder callbacks and initData touch them,
        // and the web view must be attached before initEvent loads the url.
        setContentView(R.layout.base_activity_landscape_web_view);
        initView();
        initWebViewHolder();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        llWebViewContainer = findViewById(R.id.ll_container);
        refreshLayout = findViewById(R.id.refresh_layout);
        shareContainer = findViewById(R.id.share_container);
        mDistTag = findViewById(R.id.base_distribution_tag_text);
        ivShopcar = findViewById(R.id.iv_shopcar);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        rlTitle = findView(R.id.title_bar);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivClose.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        ivShopcar.setOnClickListener(this);
    }

    private void initData() {
        if (hasTitle) {
            rlTitle.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.GONE);
        }
        // The launch flag sets the initial refresh state; share and cart icons stay hidden until
        // the page asks through showToolBar.
        refreshLayout.setEnableRefresh(enableRefresh);
        showShareIcon(false);
        showShopcarIcon(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void showShareIcon(boolean isShow) {
        if (isShow) {
            shareContainer.setVisibility(View.VISIBLE);
        } else {
            shareContainer.setVisibility(View.GONE);
        }
    }

    private void showShopcarIcon(boolean isShow) {
        if (isShow) {
            ivShopcar.setVisibility(View.VISIBLE);
        } else {
            ivShopcar.setVisibility(View.GONE);
        }
    }

    private void initWebViewHolder() {
        // The anonymous holder subclass maps each page callback onto this activity's views and
        // hooks.
        webViewHolder = new BaseWebViewHolder(this) {
            @Override
            public void closeWebPage() {
                super.closeWebPage();
                closePage();
            }

            @Override
            public void showToolBar(boolean showShopcar, boolean showShare, boolean isEvaluation) {
                showShopcarIcon(showShopcar);
                showShareIcon(showShare);
            }

            @Override
            public void onWebViewReceivedError() {
                showError();
                // Zero delay stops a running refresh animation at once, both here and when the
                // page finishes.
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewPageFinished() {
                String title = webView.getTitle();
                tvTitle.setText(StringUtils.notNullToString(title));
                showContent();
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void openAddtoPayPage() {
                super.openAddtoPayPage();
                openAddtoPayOrder();
            }

            @Override
            public void setWebViewTitle(String title) {
                if (tvTitle != null) {
                    tvTitle.setText(StringUtils.notNullToString(title));
                }
            }

            @Override
            public void enableRefresh(boolean enable) {
                // A page request is applied and remembered only when the launch flag allows
                // refresh; otherwise it is dropped.
                if (enableRefresh) {
                    isH5EnableRefresh = enable;
                    refreshLayout.setEnableRefresh(enable);
                }
            }

            @Override
            public void onScrollChanged(int ScrollY) {
                // Pull-to-refresh only while scrolled to the top and allowed by the page
                if (enableRefresh) {
                    // Example: with both flags true, scrolling to y=120 disables refresh and
                    // returning to y=0 enables it again; after the page called
                    // enableRefresh(false), y=0 keeps it off.
                    if (ScrollY == 0) {
                        if (isH5EnableRefresh) {
                            refreshLayout.setEnableRefresh(true);
                        }
                    } else {
                        refreshLayout.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void introClick() {
                super.introClick();
                onEvaIntroClick();
            }

            @Override
            public void openEvaluationHome(long sourceId) {
                super.openEvaluationHome(sourceId);
                onOpenEvaluationHome();
                // The activity closes after the evaluation home is opened, without setting a
                // result code.
                finish();
            }

            @Override
            public void showDistributionShareIcon(boolean isShow) {
                // The distribution tag shows only when the page asks for it and the injected
                // global service's isJoinDistribution returns true.
                if (isShow && globalService.isJoinDistribution()) {
                    mDistTag.setVisibility(View.VISIBLE);
                } else {
                    mDistTag.setVisibility(View.GONE);
                }
            }


        };

        // If initWebView returns null, nothing is attached and the container stays empty.
        CoreWebView coreWebView = webViewHolder.initWebView();
        if (coreWebView != null) {
            llWebViewContainer.addView(coreWebView);
        }
    }

    /**
     * Empty hook for subclasses, called after the holder opens the evaluation home and just before
     * finish.
     */
    protected void onOpenEvaluationHome() {

    }

    protected void onEvaIntroClick() {

        NLog.info("NormalWebViewActivity", "onEvaIntroClick");
    }

    private void initEvent() {
        // Only a non-empty url goes through UrlProcessing; an empty one reaches loadUrl unchanged.
        if (!TextUtils.isEmpty(url)) {
            url = UrlProcessing.process(url);
        }

        webViewHolder.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first; only when there is none and the subclass hook agrees
        // does the activity finish with result code 402.
        if (webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else if (onBackPressedBeforeFinish()) {
            setResult(402);
            finish();
        }
    }

    /**
     * Subclasses return false to keep the activity open when back is pressed with no web history
     * left.
     */
    protected boolean onBackPressedBeforeFinish() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NLog.d("requestCode = " + requestCode + ",resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // The holder receives every result before the cashier check below.
        webViewHolder.onActivityResult(requestCode, resultCode, data);

        // Back from the order page: reload unless payment succeeded, then step back instead
        if (requestCode == NgmmConstant.REQ_CODE_OPEN_CASHIER
                && resultCode == NgmmConstant.RESULT_CODE_OPEN_CASHIER_CALLBACK) {
            // A missing extra counts as a failed payment, which reloads the page; success steps
            // back one history entry instead.
            boolean paySuccess = data.getBooleanExtra("extra_pay_success", false);
            if (!paySuccess) {
                webViewHolder.refreshWebView();
            } else {
                webViewHolder.goBackOrForward(-1);
            }
        }
    }

    /**
     * Empty hook for subclasses, called after the holder handles the page's add-to-pay request.
     */
    protected void openAddtoPayOrder() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads the page; the animation ends in onWebViewPageFinished or
        // onWebViewReceivedError.
        webViewHolder.refreshWebView();
    }

    public void closePage() {
        // Result code 403 marks a close requested by the page, as distinct from the 402 set on a
        // back-press finish.
        setResult(403);
        finish();
    }

    @Override
    public Runnable getRetryAction() {
        // The retry action shows the loading state and runs initEvent again to reload the page.
        return new Runnable() {
            @Override
            public void run() {
                showLoading();
                initEvent();
            }
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The web view container is handed to the base class as its multi-status page.
        return llWebViewContainer;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the Sensors analytics helper before it is dispatched by view
        // id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Close behaves like back, so it first steps back through web history before
            // finishing.
            onBackPressed();
        } else if (id == R.id.iv_shopcar) {
            webViewHolder.openShopcarPage();
        } else if (id == R.id.share_container) {
            webViewHolder.openSharePage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is removed from its container before the holder's own onDestroy runs.
        if (llWebViewContainer != null && webViewHolder != null && webViewHolder.getWebView() != null) {
            llWebViewContainer.removeView(webViewHolder.getWebView());
        }
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
    }
}
