/*
 * Abstract web-page screen. It has a title bar with back, cart and share buttons, a
 * pull-to-refresh layout around the web view, a cover layer over it and a bottom slot that
 * subclasses can fill. onCreate finds the views, styles the status bar, builds a BaseWebViewHolder
 * whose callbacks drive the title, toolbar icons, refresh state and distribution tag, and then
 * attaches listeners. Later steps use views found in initView, so that order must hold. The caller
 * gets result 402 when the user backs out and 403 when the page asks to close.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.jsbridge.webview.CoreWebView;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 简单的webView显示页面
 */
public abstract class BaseSimpleWebViewActivity extends BaseStatusActivity implements OnRefreshListener, View.OnClickListener {

    private LinearLayout llWebViewContainer;

    private ImmersionBar mImmersionBar;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout shareContainer;
    private TextView tvTitle;
    private ImageView ivClose;

    private ImageView ivShopCar;

    private BaseWebViewHolder webViewHolder;
    private TextView mDistTag;
    private FrameLayout mBottomContainer;
    private FrameLayout mCoverView;
    /**
     * When true, titles reported by the page are ignored and the title set by setStaticTitle
     * stays.
     */
    private boolean mStaticTitle;
    /**
     * Package-private so the ARouter injector can assign it.
     */
    IGlobalService globalService;

    /***************************************************************************************************/
    /********************************************生命周期方法**********************************************/
    /***************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up directly and then set again by inject from the same provider, so
        // showDistributionShareIcon has a service to call.
        globalService = ARouter.getInstance().navigation(IGlobalService.class);
        ARouter.getInstance().inject(this);
        // Must come before initView, whose findViewById calls need this layout.
        setContentView(R.layout.base_activity_base_simple_webview);
        initView();
        initStatusBar();
        initWebViewHolder();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The holder is created in onCreate, so this assumes onCreate has run.
        if (webViewHolder.canGoBack()) {
            //网页后退
            webViewHolder.goBack();
        } else {
            //关闭页面
            setResult(402);
            // Result 402 tells the caller the user backed out, unlike 403 from closePage.
            finish();
        }
    }

    /***************************************************************************************************/
    /************************************************公有方法**********************************************/
    /***************************************************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The holder sees every result first; only the cashier request gets the extra handling
        // below.
        webViewHolder.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == NgmmConstant.REQ_CODE_OPEN_CASHIER) {
            // Result 2 from the cashier reloads the page; any other code, cancel included, steps
            // back one history entry.
            if (resultCode == 2) {
                //刷新h5
                webViewHolder.refreshWebView();
            } else {
                //后退一页
                webViewHolder.goBackOrForward(-1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the tap to Sensors Data analytics before it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int i = v.getId();
        if (i == R.id.base_activity_base_simple_webview_title_back) {
            onBackPressed();

        } else if (i == R.id.base_activity_base_simple_webview_title_shopcar) {
            webViewHolder.openShopcarPage();

        } else if (i == R.id.base_activity_base_simple_webview_title_share_container) {
            webViewHolder.openSharePage();
        }
    }

    /**
     * What the page last asked for through enableRefresh; onScrollChanged turns pull-to-refresh
     * back on only while this is true.
     */
    protected boolean isH5EnableRefresh = true;

    /***************************************************************************************************/
    /************************************************私有方法**********************************************/
    /***************************************************************************************************/

    private void initView() {
        ivClose = findViewById(R.id.base_activity_base_simple_webview_title_back);
        tvTitle = findViewById(R.id.base_activity_base_simple_webview_title_title);
        ivShopCar = findViewById(R.id.base_activity_base_simple_webview_title_shopcar);
        shareContainer = findViewById(R.id.base_activity_base_simple_webview_title_share_container);
        mDistTag = findViewById(R.id.base_distribution_tag_text);
        refreshLayout = findViewById(R.id.base_activity_base_simple_webview_refresh);
        llWebViewContainer = findViewById(R.id.base_activity_base_simple_webview_content_container);
        mCoverView = findViewById(R.id.base_activity_base_simple_webview_cover);
        mBottomContainer = findViewById(R.id.base_activity_base_simple_webview_bottom_container);
        // The cart and share icons and both refresh modes start off until the page turns them on
        // through the holder callbacks.
        showShareIcon(false);
        showShopCarIcon(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }

    private void initStatusBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        // Places the title container below the status bar and uses dark status-bar text for the
        // light title bar.
        mImmersionBar.titleBar(R.id.base_activity_base_simple_webview_title_container)
                .statusBarDarkFont(true)
                .init();
    }

    private void initWebViewHolder() {
        (webViewHolder = new BaseWebViewHolder(this) {
            @Override
            public void closeWebPage() {
                // Lets the holder do its own closing work before the activity finishes with result
                // 403.
                super.closeWebPage();
                closePage();
            }

            @Override
            public void showToolBar(boolean shopCar, boolean share, boolean close) {
                // Only cart and share visibility follow the page here.
                showShopCarIcon(shopCar);
                showShareIcon(share);
            }

            @Override
            public void onWebViewReceivedError() {
                showError();
                // Ends the pull-to-refresh spinner at once whether the load failed or finished, so
                // it does not keep spinning.
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewPageFinished() {
                // Takes the title from the loaded document; a null title becomes a string through
                // notNullToString before updateTitle, which skips it while a static title is set.
                String webTitle = webView.getTitle();
                updateTitle(StringUtils.notNullToString(webTitle));
                showContent();
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void setWebViewTitle(String title) {
                if (tvTitle != null) {
                    updateTitle(StringUtils.notNullToString(title));
                }
            }

            @Override
            public void enableRefresh(boolean isEnable) {
                // Stored so that later scroll events keep honouring the page's choice.
                isH5EnableRefresh = isEnable;
                refreshLayout.setEnableRefresh(isEnable);
                if (isEnable) {
                    // Only enabling calls the subclass hook, so a subclass can react to the page
                    // offering refresh.
                    webCallToRefresh();
                }
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Pull-to-refresh works only at the top: scrolling to 120 turns it off, and coming
                // back to 0 turns it on again if the page allows it.
                if (scrollY == 0) {
                    if (isH5EnableRefresh) {
                        refreshLayout.setEnableRefresh(true);
                    }
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void showDistributionShareIcon(boolean params) {
                // The tag shows only when the page asks and the user has joined distribution;
                // isJoinDistribution may also start a background refresh of that status.
                if (params && globalService.isJoinDistribution()) {
                    mDistTag.setVisibility(View.VISIBLE);
                } else {
                    mDistTag.setVisibility(View.GONE);
                }
            }
        }).setOnGroupBuyShareListener(new BaseWebViewHolder.OnGroupBuyShareListener() {
            @Override
            public void onShareWay(String shareWay) {
                // Passes the chosen share channel to the subclass hook.
                onGroupBuyShareItemClick(shareWay);
            }
        });
        // The web view is added to the layout only when the holder returns one.
        CoreWebView coreWebView = webViewHolder.initWebView();
        if (coreWebView != null) {
            llWebViewContainer.addView(coreWebView);
        }
    }

    private void initListener() {
        // Runs after initView, since it needs the views found there.
        refreshLayout.setOnRefreshListener(this);
        ivClose.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        ivShopCar.setOnClickListener(this);
    }

    //关闭页面
    private void closePage() {
        // Result 403 tells the caller the page itself asked to close.
        setResult(403);
        finish();
    }

    //显示或隐藏购物车按钮
    private void showShopCarIcon(boolean visiable) {
        if (visiable) {
            ivShopCar.setVisibility(View.VISIBLE);
        } else {
            ivShopCar.setVisibility(View.GONE);
        }
    }

    //显示或隐藏分享按钮
    private void showShareIcon(boolean visiable) {
        if (visiable) {
            shareContainer.setVisibility(View.VISIBLE);
        } else {
            shareContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The holder exists only after onCreate, so subclasses must call this after onCreate.
     */
    protected void loadUrl(String url) {
        webViewHolder.loadUrl(url);
    }

/***************************************************************************************************/
/********************************************开放给子类的方法************************************************/
/***************************************************************************************************/

    /**
     * 底部附加一个view
     */
    protected void addBottomView(View addView) {
        if (addView != null) {
            // The slot holds one view: a new view replaces the old one, and null hides the slot
            // while keeping its child.
            if (mBottomContainer.getChildCount() >= 1) {
                mBottomContainer.removeAllViews();
            }
            mBottomContainer.setVisibility(View.VISIBLE);
            mBottomContainer.addView(addView);
        } else {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                mBottomContainer.setVisibility(View.GONE);
            }
        }
    }

    protected void share() {
        webViewHolder.share();
    }

    /**
     * 通过addView 覆盖H5的内容
     */
    protected void addCoverView(View addView) {
        // Cover views stack on each call; removeCoverView clears all of them and hides the layer.
        mCoverView.setVisibility(View.VISIBLE);
        mCoverView.addView(addView);
    }

    /**
     * 删除H5覆盖的内容
     */
    protected void removeCoverView() {
        mCoverView.removeAllViews();
        mCoverView.setVisibility(View.GONE);
    }

    /**
     * Hook for subclasses; by default the group-buy share choice is ignored.
     */
    protected void onGroupBuyShareItemClick(String shareWay) {

    }

    /**
     * Hook called each time the page enables refresh; does nothing by default.
     */
    protected void webCallToRefresh() {

    }

    /**
     * A non-empty title locks the title bar against page titles; null or "" clears it and lets
     * page titles show again.
     */
    public void setStaticTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("");
            mStaticTitle = false;
        } else {
            tvTitle.setText(title);
            mStaticTitle = true;
        }
    }

    private void updateTitle(String title) {
        if (!mStaticTitle) {
            tvTitle.setText(title);
        }
    }

    /**
     * Passes the share parameters to the holder.
     */
    protected void addShareParams(String shareParams) {
        webViewHolder.addShareParams(shareParams);
    }
}
