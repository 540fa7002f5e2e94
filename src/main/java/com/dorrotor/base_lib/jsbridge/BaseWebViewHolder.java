/*
 * Connects a Tencent X5 web view to the app's native screens. It creates or re-parents one
 * CoreWebView, attaches web and chrome clients that call back into this holder, and answers
 * page-issued actions by routing to native pages through ARouter. Share data, fission ids, bitmaps
 * and payment beans are kept in a BaseWebViewPresenter built in the constructor: page callbacks
 * store them there, and the later share or cashier calls read them back. Full-screen video is
 * placed over the activity's decor view, with an orientation monitor running while it is visible.
 * The host must call initWebView or initWebViewInRecyclerView before loadUrl and the other web
 * view methods, forward onActivityResult, and call onDestroy last.
 */
package com.dorrotor.base_lib.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.checkin.NotifyDailySignNormalWebEvent;
import com.dorrotor.base_lib.jsbridge.bean.CTyieldtraceBean;
import com.dorrotor.base_lib.jsbridge.bean.Commodity;
import com.dorrotor.base_lib.jsbridge.bean.DailySignPlaySuccessBean;
import com.dorrotor.base_lib.jsbridge.bean.DailySignShareSuccessBean;
import com.dorrotor.base_lib.jsbridge.bean.GameAppProgress;
import com.dorrotor.base_lib.jsbridge.bean.GameAppScreenTime;
import com.dorrotor.base_lib.jsbridge.bean.PingPayBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayMultiBean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig;
import com.dorrotor.base_lib.jsbridge.client.CoreWebChromeClient;
import com.dorrotor.base_lib.jsbridge.client.CoreWebViewClient;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener;
import com.dorrotor.base_lib.jsbridge.webview.CoreWebView;
import com.dorrotor.base_lib.jsbridge.webview.WebViewFactory;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.monitor.DeviceOrientationMonitor;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.gameapp.OneButtonDialog;
import com.dorrotor.base_lib.widget.poster.SharePosterDialog;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every listener the web view clients and the presenter need, so one object is the
 * state, scroll, chrome, download and JS-action listener and also the presenter's view. Several
 * callbacks below only log or have empty bodies, so a subclass must override them to get any
 * behavior.
 */
public class BaseWebViewHolder
        implements
        OnWebViewStateListener
        , OnWebViewScrollChangeListener
        , OnWebViewChromeListener
        , DownloadListener
        , OnWebViewJsActionListener.Community
        , OnWebViewJsActionListener.Content
        , OnWebViewJsActionListener.Search
        , OnWebViewJsActionListener.Message
        , OnWebViewJsActionListener.Parenting
        , OnWebViewJsActionListener.Learn
        , BaseWebViewContract.View
        , OnWebViewJsActionListener.Evaluation
        , OnWebViewJsActionListener.Education
        , OnWebViewJsActionListener.Game {

    /**
     * Request code passed when openKnowledgePage starts the course page for a result.
     * onActivityResult here does not handle it, so the host activity must match it itself.
     */
    private static final int REFRESH_CODE = 411;
    /**
     * Null until initWebViewInner creates it. After that the same instance is reused by every
     * later init call and by all the loading and navigation methods.
     */
    protected CoreWebView webView;
    /**
     * Read at call time by the navigation methods and the orientation listener. onDestroy sets it
     * to null.
     */
    Activity activity;
    /**
     * Holds the share params, share bitmaps, fission id, pay bean and the queue of settlement
     * URLs. onDestroy sets it to null, so no presenter-backed method may run after that.
     */
    private BaseWebViewPresenter baseWebViewPresenter;

    /**
     * Window decor view that full-screen video and its black backdrop are added to, so they cover
     * the whole window, including the web view's own layout.
     */
    private FrameLayout customViewContainer;
    /**
     * Non-null only while a full-screen view is shown. onShowCustomView uses it to refuse a second
     * view until onHideCustomView clears it.
     */
    private View customView;
    private View customViewBg;
    /**
     * Callback for the view that is currently shown, kept so onHideCustomView can report the hide
     * to the chrome client.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept so that file-chooser results arriving through onActivityResult can be handed back to
     * the same client that asked for them.
     */
    CoreWebChromeClient coreWebChromeClient;

    /**
     * Optional listener, told the share channel each time a share starts from the dialog.
     */
    private OnGroupBuyShareListener mOnGroupBuyShareListener;

    /**
     * Created on the first full-screen show and then reused. It is enabled on each show and
     * disabled on each hide.
     */
    private DeviceOrientationMonitor orientationMonitor;
    /**
     * Orientation the activity requested at construction time, before any full-screen change.
     * onHideCustomView restores it only when it is exactly portrait or landscape.
     */
    private int screenOrientation;

    /**
     * Last URL given to loadUrl. The share dialog's tracker reports it as the page being shared.
     */
    protected String h5Url;
    private int scrollY;
    /**
     * Extra share item keys added after the defaults in share(). Each addShareParams call appends
     * one key, with no de-duplication.
     */
    private List<String> extraShareParams = new ArrayList<>();

    /**
     * Replaced by a new dialog on every share() call.
     */
    ShareDialog shareDialog;
    private OneButtonDialog oneButtonDialog = null;

    /**
     * Creating the presenter with this as its view means presenter results, such as generated
     * posters, come back to this holder. The requested orientation is read here, before
     * full-screen playback can change it.
     */
    public BaseWebViewHolder(Activity activity) {
        this.activity = activity;
        this.baseWebViewPresenter = new BaseWebViewPresenter(this);
        // The cast relies on the window's decor view being a FrameLayout.
        customViewContainer = (FrameLayout) activity.getWindow().getDecorView();

        screenOrientation = activity.getRequestedOrientation();
    }

    /**
     * Builds or reuses the standard web view.
     */
    public CoreWebView initWebView() {
        return initWebViewInner(false);
    }

    /**
     * Builds or reuses the variant of the web view meant to sit inside a RecyclerView.
     */
    public CoreWebView initWebViewInRecyclerView() {
        return initWebViewInner(true);
    }

    /**
     * Returns the existing view detached from its old parent. Otherwise it asks the factory for a
     * new view and wires the listeners. On the reuse path the isInRecyclerView flag is ignored,
     * and listeners are never attached twice. With no activity and no view yet, the result is
     * null.
     */
    private CoreWebView initWebViewInner(boolean isInRecyclerView) {
        if (webView != null) {
            // Android throws when a view that still has a parent is added to another container, so
            // the view is detached first and the caller can add it anywhere.
            if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        } else {
            if (activity != null) {
                if (isInRecyclerView) {
                    webView = WebViewFactory.getWebViewFactory().getRecyclerViewWebView(activity);
                } else {
                    webView = WebViewFactory.getWebViewFactory().getWebView(activity);
                }
                if (webView != null) {
                    webView.setOnPtrScrollChangeListener(this);
                    // The holder is passed to the web client in two listener slots and also to the
                    // chrome client below, so page state, JS actions and chrome events all come
                    // back to this object.
                    webView.setWebViewClient(new CoreWebViewClient(activity, this, this));
                    coreWebChromeClient = new CoreWebChromeClient(this);
                    webView.setWebChromeClient(coreWebChromeClient);
                    webView.setDownloadListener(this);
                }
            }
        }
        return webView;
    }

    /**
     * Downloads are not handled in the app. The URL is given to any browsable activity that can
     * view it, and the other arguments are ignored. A missing handler or a null URL throws, and
     * the exception is caught and only printed.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scroll and touch callbacks below only log here.
     */
    @Override
    public void onScrollChanged(int scrollY) {
        NLog.log("BaseWebViewHolder", "onScrollChanged ");
    }

    @Override
    public void onActionDown() {
        NLog.log("BaseWebViewHolder", "onActionDown");
    }

    @Override
    public void onActionUp() {
        NLog.log("BaseWebViewHolder", "onActionUp");
    }

    @Override
    public void onScrollUp() {
        NLog.log("BaseWebViewHolder", "onScrollUp");
    }

    @Override
    public void onScrollDown() {
        NLog.log("BaseWebViewHolder", "onScrollDown");
    }

    /**
     * The page-state and title callbacks below only log here.
     */
    @Override
    public void onWebViewReceivedError() {
        NLog.log("BaseWebViewHolder", "onWebViewReceivedError");
    }

    @Override
    public void onWebViewPageFinished() {
        NLog.log("BaseWebViewHolder", "onWebViewPageFinished");
    }

    @Override
    public void onWebViewPageStarted() {
        NLog.log("BaseWebViewHolder", "onWebViewPageStarted");
    }

    @Override
    public void setWebViewTitle(String title) {
        NLog.log("BaseWebViewHolder", "setWebViewTitle");
    }

    /**
     * Params are saved even when null, which replaces what the presenter held before. Only a
     * non-null popup request opens the share flow at once.
     */
    @Override
    public void notifyShareParams(ShareParams shareParams) {
        baseWebViewPresenter.saveShareParams(shareParams);
        if (shareParams != null && shareParams.isPopup()) {
            openSharePage();
        }
    }

    /**
     * 是否可以打开分享弹框
     */
    @Override
    public void openSharePage() {
        // A fission id that is set and nonzero sends the share to poster generation, with a
        // loading dialog shown until the presenter finishes. For example, an id of 0 or null falls
        // through to the plain share dialog.
        if (baseWebViewPresenter.getFissionId() != null && baseWebViewPresenter.getFissionId() != 0) {
            ProgressDialogUtil.startLoad(activity, "海报生成中...");
            baseWebViewPresenter.goFissionPoster(activity, baseWebViewPresenter.getFissionId());
        } else {
            share();
        }
    }

    @Override
    public void share() {
        // Any exception while building or showing the dialog is caught and printed, and then no
        // dialog appears.
        try {
            ShareParams shareParams = baseWebViewPresenter.getShareParams();
            Bitmap shareBitmap = baseWebViewPresenter.getShareBitmap();
            // Share params must be present with a title or a description; either one being
            // non-empty is enough. Otherwise the user is asked to wait, because the page has not
            // sent its share data yet.
            if (shareParams == null || (TextUtils.isEmpty(shareParams.getTitle()) && TextUtils.isEmpty(shareParams.getDesc()))) {
                ToastUtils.toast("分享初始化中，请稍候");
                return;
            }
            // If the presenter has no thumbnail yet, the bundled share icon is decoded and used in
            // its place.
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(BaseApplication.appContext.getResources(), R.drawable.base_share_to_wx_icon);
                NLog.d("shareBitmap = " + shareBitmap.getWidth() + "," + shareBitmap.getHeight());
            }

            // Item order is session, timeline, an optional cover item, then the extras. For
            // example, a commodity priced 1990 with one extra key gives four items, while a price
            // of 0 gives only the two defaults plus the extras.
            List<String> appsList = new ArrayList<>();
            appsList.add("wxSession");
            appsList.add("wxTimeline");
            Commodity commodity = shareParams.getCommodity();
            if (commodity != null) {
                if (commodity.getCommodity_price() > 0) {
                    appsList.add("createCover");
                }
            }

            if (extraShareParams.size() >= 1) {
                appsList.addAll(extraShareParams);
            }
            // 把list转换一下
            String[] appItems = new String[appsList.size()];
            for (int i = 0; i < appsList.size(); i++) {
                appItems[i] = appsList.get(i);
            }

            ShareLinkParams shareLinkParams = new ShareLinkParams(
                    shareParams.getTitle(),
                    shareParams.getDesc(),
                    shareParams.getLink(),
                    shareBitmap,
                    shareParams.isDistIcon());

            // Mini-program fields are set only when both a thumbnail and an app id exist. The path
            // is copied as it stands and may be empty.
            Bitmap shareWxAppBitmap = baseWebViewPresenter.getShareWxAppBitmap();
            if (shareWxAppBitmap != null && !TextUtils.isEmpty(shareParams.getAppId())) {
                shareLinkParams.setWxAppThumbBitmap(shareWxAppBitmap);
                shareLinkParams.setWxAppOriginalID(shareParams.getAppId());
                shareLinkParams.setWxAppPages(shareParams.getPath());
            }

            shareDialog = new ShareDialog.Builder(activity)
                    .setShareItems(appItems)
                    .setHideWXTimeLine(shareParams.isHideTimeline())
                    .setShareLinkParams(shareLinkParams)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        // On every share start the page URL is tracked first, then the group-buy
                        // listener is told, commodity shares are tracked, and the daily-sign event
                        // is posted whatever the page is.
                        @Override
                        public void startShare(String way) {
                            BaseWebViewShareTracker.shareTrack(h5Url, way);
                            if (mOnGroupBuyShareListener != null) {
                                mOnGroupBuyShareListener.onShareWay(way);
                            }

                            // 商品分享埋点
                            if (shareParams.getCommodity() != null) {
                                Tracker.Share.shareCommodity(way, shareParams);
                            }

                            // 签到分享碎片化
                            EventBusX.post(new NotifyDailySignNormalWebEvent());
                        }

                        // The error variant only forwards to shareTracker, which is empty in this
                        // class.
                        @Override
                        public void startShare(String way, String errorMssage) {
                            shareTracker(way, errorMssage);
                        }

                        @Override
                        public void shareSuccess() {
                            super.shareSuccess();
                        }

                        // The poster cover needs the network, so without it only a toast is shown.
                        @Override
                        public void sharePostCover() {
                            final boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getViewContext());
                            if (isNetworkAvailable) {
                                openSharePosterCover(shareParams);
                            } else {
                                ToastUtils.toast("网络异常");
                            }
                        }
                    })
                    .build();
            shareDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开分享海报
     */
    private void openSharePosterCover(ShareParams shareParams) {
        // Copies the share fields into poster params. A commodity with a positive price switches
        // the poster to type 1, adds the formatted price and prefers the commodity image. If price
        // formatting throws, the price is left unset but the poster page still opens.
        if (shareParams == null) {
            return;
        }

        SharePosterParams sharePosterParams = new SharePosterParams();
        sharePosterParams.setTitle(shareParams.getTitle());
        sharePosterParams.setDesc(shareParams.getDesc());
        sharePosterParams.setLink(shareParams.getLink());
        sharePosterParams.setImgUrl(shareParams.getImgUrl());
        sharePosterParams.setHideTimeline(shareParams.isHideTimeline());

        Commodity commodity = shareParams.getCommodity();
        if (commodity != null) {
            if (commodity.getCommodity_price() > 0) {
                sharePosterParams.setShareType(1);
                try {
                    sharePosterParams.setPrice(AmountUtils.changeYnoZero("" + commodity.getCommodity_price()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!TextUtils.isEmpty(commodity.getImgUrl())) {
                    sharePosterParams.setImgUrl(commodity.getImgUrl());
                }
            }
        }

        ARouterEx.Base.skipToSharePosterActivity(sharePosterParams).navigation();
    }


    @Override
    public Context getViewContext() {
        return activity;
    }

    /**
     * The bean is stored before navigating so that payAgain can reopen the same trade later. A
     * null bean is ignored.
     */
    @Override
    public void openCashierPage(PingPayBean pingPayBean) {
        if (pingPayBean == null) {
            return;
        }

        baseWebViewPresenter.setPingPayBean(pingPayBean);
        openCashierPageInner(pingPayBean);

    }

    /**
     * The multi bean is stored through the same setter and passed to the same route, so it must be
     * a PingPayBean subtype. payAgain then reopens it as a single bean.
     */
    @Override
    public void openCashierPageMulti(PingPayMultiBean pingPayMultiBean) {
        if (pingPayMultiBean == null) {
            return;
        }
        baseWebViewPresenter.setPingPayBean(pingPayMultiBean);
        openCashierPageInner(pingPayMultiBean);
    }


    /**
     * 支付失败，继续支付
     */
    public void payAgain() {
        PingPayBean pingPayData = baseWebViewPresenter.getPingPayBean();
        if (pingPayData == null) {
            return;
        }
        openCashierPageInner(pingPayData);
    }

    /**
     * Starts the cashier route with the trade id and instalment count, and adds the trace bean
     * only when present. Navigating with the activity and a request code sends the cashier's
     * result back to the host activity.
     */
    private void openCashierPageInner(PingPayBean pingPayBean) {
        long tradeId = pingPayBean.getTradeId();
        CTyieldtraceBean cTyieldtraceBean = pingPayBean.getcTyieldtraceBean();

        Postcard postcard = ARouter.getInstance()
                .build("/pay/cashier")
                .withLong("tradeId", tradeId)
                .withInt("fqNum", pingPayBean.getFqNum());

        if (cTyieldtraceBean != null) {
            postcard.withSerializable("cTyieldtraceBean", cTyieldtraceBean);
        }

        postcard.navigation(activity, NgmmConstant.REQ_CODE_OPEN_CASHIER);

        NLog.d("跳转到结算页 openCashierPage");
    }

    /**
     * Returns null when no payment bean has been stored, and otherwise the trace bean it carries,
     * which may also be null.
     */
    public CTyieldtraceBean getPingPayCTyieldtraceBean() {

        PingPayBean pingPayBean = baseWebViewPresenter.getPingPayBean();
        if (pingPayBean == null) {
            return null;
        }

        return pingPayBean.getcTyieldtraceBean();
    }

    @Override
    public void phoneBindWx() {
        ARouterEx.Person.skipToBindWxAndPhone().navigation(activity);
    }

    @Override
    public void openAddtoPayPage() {
        NLog.log("BaseWebViewHolder", "openAddtoPayPage");
    }

    @Override
    public void openLoginPage() {
        ARouter.getInstance()
                .build("/login/index")
                .navigation();
    }

    /**
     * Started for a result with REFRESH_CODE, so the host activity is told when the course page
     * returns.
     */
    @Override
    public void openKnowledgePage(long knowledgeId, long lessonId, int type, int displayType, String serviceCode) {
        ARouterEx.Content.skipToCoursePage(type, displayType, knowledgeId, lessonId, serviceCode).navigation(activity, REFRESH_CODE);
    }

    @Override
    public void openCollegeHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_college").navigation();
    }

    @Override
    public void openBoughtCoursePage() {
        ARouterEx.Content.skipToContentListActivity(1).navigation();
    }

    /**
     * Any native link from the page goes through the shared H5 link skipper, which picks the
     * target screen.
     */
    @Override
    public void openNativePage(String url) {
        //跳转拦截器
        H5LinkSkipper.newInstance().skip(url);
    }

    @Override
    public void openPersonInfo(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation();
    }

    @Override
    public void openTopicDetailPage(long topicId) {
        ARouterEx.Topic.skipToTopicPage(topicId).navigation();
    }

    @Override
    public void openTopicListPage() {
        ARouterEx.Topic.skipToTopicListActivity().navigation();
    }

    @Override
    public void openPostDetailPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation();
    }

    @Override
    public void openCommunityHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_community").navigation();
    }

    @Override
    public void openGroupBuyInfo(long groupBuyId) {
        ARouterEx.Content.skipToGroupBuyInfo()
                .withLong("groupBuyId", groupBuyId)
                .navigation();
    }


    /**
     * Only stores the id and type. The next openSharePage call reads the id to choose between the
     * poster and the plain share dialog.
     */
    @Override
    public void giveFission(Long fissionId, String type) {
        baseWebViewPresenter.setFission(fissionId, type);
    }

    /**
     * Shows the loading dialog before asking the presenter for the poster, as openSharePage does
     * on its fission path.
     */
    @Override
    public void openFissionPoster(UserFissionBean userFissionBean) {
        ProgressDialogUtil.startLoad(activity, "海报生成中...");
        baseWebViewPresenter.goPoster(userFissionBean);
    }


    /**
     * The page-control callbacks below have empty bodies here.
     */
    @Override
    public void closeWebPage() {
    }

    @Override
    public void closeWebPage(String resultName) {
    }

    @Override
    public void enableRefresh(boolean orderFromType) {

    }

    @Override
    public void showToolBar(boolean isShow, boolean finish, boolean isFinish) {

    }

    @Override
    public void showDistributionShareIcon(boolean isShow) {

    }

    @Override
    public void openAppHomePage() {
        ARouterEx.App.skipToMainHomeActivity().navigation();
    }

    @Override
    public void openMallHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation();
    }

    @Override
    public void openShowBigImage(int index, ArrayList<String> images) {
        ARouterEx.Base.skipToPreviewImageActivity(index, images).navigation();
    }

    @Override
    public void openOnlineServicePage() {

    }

    @Override
    public void introClick() {

    }

    /**
     * System bars are hidden on the incoming view first, even when that view is then refused. Only
     * one full-screen view is kept at a time. The black backdrop is added before the video view,
     * so it is drawn underneath it, and then the orientation monitor is enabled.
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            //恢复底部虚拟按键隐藏
            hideBottomUIMenu(view);

            if (customViewContainer == null) {
                return;
            }
            //每次切换 横竖屏都会重新 setCustomView  customView  customViewBg ！=null
            if (customView != null) {
                // This reports on the newly offered view's callback, not the stored one, so the
                // chrome client drops the duplicate while the first view stays on screen.
                customViewCallback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewBg = new View(getViewContext());
            // A value of -1 is MATCH_PARENT in both directions, so the backdrop fills the decor
            // view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            customViewBg.setLayoutParams(params);
            customViewBg.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.base_000000));
            customViewContainer.addView(customViewBg);
            customViewContainer.addView(customView);
            this.customViewCallback = customViewCallback;
            // The listener reads the activity field when it fires, so rotations after onDestroy
            // are ignored.
            if (orientationMonitor == null) {
                orientationMonitor = new DeviceOrientationMonitor(getViewContext());
                orientationMonitor.setOnOrientationListener(new DeviceOrientationMonitor.OnOrientationListener() {
                    @Override
                    public void landscape(boolean isReverse) {
                        if (activity != null) {
                            if (isReverse) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }
                        }

                    }

                    @Override
                    public void portrait() {
                        if (activity != null) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
            }
            orientationMonitor.enable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The monitor is stopped and the saved orientation restored before the view checks run, so
     * these happen even when nothing is shown. A saved value other than portrait or landscape
     * leaves the last requested orientation in place.
     */
    @Override
    public void onHideCustomView() {
        try {
            if (orientationMonitor != null) {
                orientationMonitor.disable();
            }
            if (activity != null) {
                if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            if (customViewContainer == null) {
                return;
            }
            if (customView == null) {
                return;
            }
            customViewContainer.removeView(customView);
            if (customViewBg != null) {
                customViewContainer.removeView(customViewBg);
            }
            customView = null;
            customViewBg = null;
            // The chrome client is told only after both views are removed and the fields are
            // cleared.
            customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏底部虚拟按键
     */
    private void hideBottomUIMenu(View view) {
        if (view == null) {
            return;
        }
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |  //0x00000100
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |  //0x00000400
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |  //0x00000200
                View.SYSTEM_UI_FLAG_FULLSCREEN |  //0x00000004
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  //0x00000002
                View.SYSTEM_UI_FLAG_IMMERSIVE);  //0x00000800
    }

    /**
     * The upload callbacks are not used here. The picked content comes back through
     * onActivityResult to the chrome client. Multiple selection is requested only on API 18 and
     * above. Returning true tells the web view that the chooser was handled.
     */
    @Override
    public boolean onShowFileChooser(ValueCallback<Uri> uploadFile, ValueCallback<Uri[]> uploadFiles, boolean acceptMultiple) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (acceptMultiple && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        i.setType(CoreWebChromeClient.mUploadableFileTypes);
        activity.startActivityForResult(Intent.createChooser(i, "选择文件"), 51426);
        return true;
    }

    /**
     * 供activity调用处理onActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent value) {
        if (requestCode == 51426) {
            coreWebChromeClient.onActivityResult(requestCode, resultCode, value);
        }
    }

    @Override
    public void openFeatureListPage() {
        ARouterEx.Parenting.skipToFeatureListPage().navigation();
    }

    @Override
    public void openFeatureDetailPage(long featureId) {
        // The route takes an int, so the long id is cast before navigating.
        ARouterEx.Parenting.skipToFeatureDetailPage((int) featureId).navigation();
    }

    @Override
    public void openEditBabyInfoPage(BabyInfo babyInfo) {
        // Both the info and its phase are required. Otherwise the edit page is not opened.
        if (babyInfo == null || babyInfo.getPhase() == null) {
            return;
        }
        ARouterEx.Parenting.skipToEditBabyInfoPage(babyInfo).navigation();
    }

    @Override
    public void skipToSignPromotionPage() {
        ARouterEx.Learn.skipToSignPromotionActivity(2, true).navigation();
    }

    @Override
    public void openRequiredParentingPage() {
        ARouterEx.Parenting.skipToParentingNeedPage().navigation();
    }

    @Override
    public void openParentingKnowledgeListPage(long featureId) {
        ARouterEx.Parenting.skipToKnowledgeActivity(featureId).navigation();
    }

    @Override
    public void openParentingHomePage() {
        ARouterEx.App.skipToMainHomeActivity("tab_home").navigation();
    }

    @Override
    public void openSearchPage() {
        ARouterEx.Search.skipToSearchPage(0).navigation();
    }

    @Override
    public void openMessagePage() {
        ARouterEx.Messages.skipToMessagesActivity().navigation();
    }

    @Override
    public void openLearnPreviewPage(long lessonId) {
        // Non-positive lesson ids open nothing.
        if (lessonId > 0) {
            ARouterEx.Learn.skipToLearnCoursePreview(lessonId).navigation();
        }
    }

    @Override
    public void openLearnBeforeBuyPage(String h5Url) {
        ARouterEx.Learn.skipToYearCardH5Activity(h5Url).navigation();
    }

    @Override
    public void openLearnHomePage(Integer tabCode) {
        ARouterEx.Learn.skipToLearnHomeActivityFinal(tabCode).navigation();
    }

    @Override
    public void openLearnDetailPage(long lessonId, long courseId, int signType) {
        // Both ids must be positive. signType is not passed to the route.
        if (lessonId > 0 && courseId > 0) {
            ARouterEx.Learn.skipToLearnCourseDetail(lessonId, courseId).navigation();
        }
    }

    @Override
    public void startVueInstanceListener(String callback) {

    }

    public void openKefuPage() {

    }

    /**
     * Builds a fresh poster dialog from the code URL and base image on every call, and then shows
     * it.
     */
    @Override
    public void openGamCourseSharePoster(String codeUrl, String baseImg) {
        SharePosterDialog sharePosterDialog = new SharePosterDialog.Builder(getViewContext())
                .setBaseImg(baseImg)
                .setCodeUrl(codeUrl)
                .build();
        if (!sharePosterDialog.isShowing()) {
            sharePosterDialog.show();
        }
    }

    @Override
    public void pauseNativePlayer() {

    }

    /**
     * Pausing the web view alone does not stop page media, so a bridge call is also run in the
     * page to pause all of its players. Resume below only resumes the web view.
     */
    public void pauseH5Player() {
        if (webView != null) {
            webView.onPause();
            webView.loadUrl("javascript:NGJsBridge.NT_pauseAllMetas()");
        }
    }

    public void resumeH5Player() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The URL is recorded before loading so share tracking reports it. This needs an initialized
     * web view.
     */
    public void loadUrl(String url) {
        NLog.d("loadUrl:" + url);
        this.h5Url = url;
        this.webView.loadUrl(url);
    }

    public void refreshWebView() {
        NLog.d("refreshWebView");
        // Reloads through JavaScript, so the page's current location is reloaded, which may differ
        // from h5Url after navigation inside the page.
        this.webView.loadUrl("javascript:window.location.reload()");
    }

    /**
     * Wraps the play result in a bean tagged play_success, and JsOrderConfig turns it and the
     * page's function name into a javascript URL run in the page.
     */
    public void dailySignPlaySuccess(String fnName, long subjectId, long lessonId, int totalDuration, int playType) {
        NLog.d("dailySignPlaySuccess");
        DailySignPlaySuccessBean dailySignPlaySuccessBean = new DailySignPlaySuccessBean("play_success",
                subjectId, lessonId, totalDuration, playType);

        webView.loadUrl(JsOrderConfig.PLAY_SUCCESS(fnName, dailySignPlaySuccessBean));
    }

    /**
     * Same as above with a share_success bean and no play data.
     */
    public void dailySignShareSuccess(String fnName) {
        NLog.d("dailySignShareSuccess");
        DailySignShareSuccessBean success = new DailySignShareSuccessBean("share_success");
        webView.loadUrl(JsOrderConfig.SHARE_SUCCESS(fnName, success));
    }

    /**
     * The history methods below call straight into the web view, so they need initWebView to have
     * run.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goBackOrForward(int steps) {
        webView.goBackOrForward(steps);
    }

    /**
     * Non-null only between a full-screen show and its hide.
     */
    public View getCustomView() {
        return customView;
    }

    /**
     * 分享接口
     */
    public interface OnGroupBuyShareListener {
        void onShareWay(String way);
    }

    /**
     * Called when a share start reports an error. It is empty here.
     */
    protected void shareTracker(String way, String errorMessage) {

    }

    /**
     * Appended after the default items on every later share() call, and kept for the holder's
     * lifetime.
     */
    public void addShareParams(String params) {
        extraShareParams.add(params);
    }

    public void openShopcarPage() {
        ARouterEx.Mall.skipToCart().navigation();
    }

    /**
     * Takes the next settlement URL from the presenter's queue and loads it. It returns true only
     * when a non-empty URL was loaded. An empty URL is still removed from the queue but gives
     * false.
     */
    public boolean payNext() {
        if (baseWebViewPresenter.hasNextSettlementUrl()) {
            final String nextSettlementUrl = baseWebViewPresenter.popNexSettlementUrl();
            if (!TextUtils.isEmpty(nextSettlementUrl)) {
                loadUrl(nextSettlementUrl);
                return true;
            }
        }
        return false;
    }

    public boolean hasNextSettlementUrl() {
        return baseWebViewPresenter.hasNextSettlementUrl();
    }

    /**
     * Clears the activity, presenter and container references before the factory destroys the web
     * view. After this, methods that use those references cannot be called.
     */
    public void onDestroy() {
        activity = null;
        baseWebViewPresenter = null;
        customViewContainer = null;
        WebViewFactory.getWebViewFactory().destroyWebView(webView);
    }

    @Override
    public void openEvaluationHome(long reportId) {
        ARouterEx.Evaluation.skipToEvaluationReportResult(reportId, true).navigation();
    }

    /**
     * Only the report flag and course id reach the loading page; the lesson id and service code
     * are not passed.
     */
    @Override
    public void openMathLoading(long courseId, long lessonId, long serviceCode, boolean isReport) {
        ARouterEx.Math.skipToLoading(isReport, courseId).navigation();
    }

    @Override
    public void openMathDetail(long lessonId, String channelCode) {
        ARouterEx.Math.skipToMathCourseDetailActivity(lessonId).withString("channelCode", channelCode).navigation();
    }

    @Override
    public void openMathGameDetail(long lessonId, String channelId) {
        ARouterEx.Math.skipToMathGameDetailActivity(lessonId).withString("channelCode", channelId).navigation();
    }

    /**
     * The game pages below open only for a logged-in user, and otherwise a login dialog is shown.
     */
    @Override
    public void openGamePayPage() {
        if (checkGameAppIsLogin("登录后才可以支付哦～")) {
            ARouterEx.GameApp.skipToPayCashierPage().navigation();
        }
    }

    @Override
    public void openGameSettinPage() {
        if (checkGameAppIsLogin("登录后才可以设置哦～")) {
            ARouterEx.GameApp.skipToSettingPage().navigation();
        }

    }

    /**
     * Clears any stored login state before opening the game login page, so that page always starts
     * logged out.
     */
    @Override
    public void openGameLoginPage() {
        LoginUtils.logoutClear(BaseApplication.appContext);
        ARouterEx.GameApp.skipToLoginPage().navigation();
    }

    @Override
    public void resetMathGameToken() {

    }

    /**
     * Reads the saved progress, wraps it in a bean and runs the javascript URL built for the
     * page's callback name cb.
     */
    @Override
    public void getGameLocalProgress(String cb) {
        int savedProgress = SharePreferenceUtils.getGameAppProgress();
        GameAppProgress gameAppProgress = new GameAppProgress(savedProgress);
        webView.loadUrl(JsOrderConfig.GET_GAME_PROGRESS(cb, gameAppProgress));
    }

    @Override
    public void setGameLocalProgress(int progress) {
        SharePreferenceUtils.setGameAppProgress(progress);
    }

    /**
     * Sends the saved screen-time count back to the page. Unlike the progress call, the page gives
     * no callback name here.
     */
    @Override
    public void getGameLocakScreenTime() {
        int gameAppScreenTimes = SharePreferenceUtils.getGameAppScreenTimes();
        GameAppScreenTime gameAppScreenTime = new GameAppScreenTime(gameAppScreenTimes);
        webView.loadUrl(JsOrderConfig.GET_GAME_LOCAL_SCREENTIME(gameAppScreenTime));
    }

    /**
     * Returns true when logged in. Otherwise it shows a one-button dialog with the given text and
     * returns false so the caller skips navigation. The button clears login state and opens the
     * game login page.
     */
    public boolean checkGameAppIsLogin(String content) {
        if (!LoginUtils.isLogin(BaseApplication.appContext)) {
            oneButtonDialog = new OneButtonDialog.Builder(activity)
                    .setContentText(content)
                    .setRightBtmText("登录")
                    .setListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClickButton() {
                            LoginUtils.logoutClear(BaseApplication.appContext);
                            ARouterEx.GameApp.skipToLoginPage().navigation();
                        }
                    })
                    .build();
            oneButtonDialog.show();
            return false;
        }
        return true;
    }

    public void setOnGroupBuyShareListener(OnGroupBuyShareListener onGroupBuyShareListener) {
        mOnGroupBuyShareListener = onGroupBuyShareListener;
    }

    public CoreWebView getWebView(){
        return webView;
    }
}
