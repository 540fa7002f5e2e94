/*
 * Login screen that offers WeChat, phone and visitor entry. Every clickable view is wired through
 * an RxView click stream throttled to one event per second. The three entry buttons act only while
 * isAgree is set, which the agreement icon toggles and saves to SharedPreferences. Actions go to
 * GameAppLoginPresenter, which answers through showLoading, showMsg, openGameAppMainPage and
 * showBind; showBind starts the bind-phone flow with the source "登录流程" and closes this page.
 * isAgree starts false on each creation of the activity.
 */
package com.ralvavan.gameapp.login.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.login.bind.GameAppBindDialog;
import com.ralvavan.gameapp.utils.GameAppBindHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = ARouterEx.GameApp.LOGIN)
public class GameAppLoginActivity extends BaseGameAppActivity implements GameAppLoginContract.View, GameAppBindDialog.BindClickListener {
    private Button btnWechat;
    private Button btnPhone;
    private TextView tvVistor;
    private ImageView ivAgree;
    private TextView tvUserProtocol;
    private TextView tvPrivacyPolicy;

    private boolean isAgree;

    private GameAppLoginPresenter mPresenter;

    private final String trackPageName = "游戏app登录";
    private final String trackPageTitle = "登录";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.gameapp_activity_login);
        // Created before initListener, whose click handlers call into it.
        mPresenter = new GameAppLoginPresenter(this);
        // initView must run first because initData writes text and icons into the views it finds.
        initView();
        initData();
        initListener();

        Tracker.App.APPPageView(trackPageTitle,trackPageName);
    }

    private void initData() {
        // Html.fromHtml with a <u> tag shows the link text underlined.
        tvUserProtocol.setText(Html.fromHtml("<u>《用户协议》</u>"));
        tvPrivacyPolicy.setText(Html.fromHtml("<u>《隐私政策》</u>"));

        showAgreeStyle();
    }

    private void showAgreeStyle() {
        // Picks the selected or unselected read icon from the current isAgree value.
        ivAgree.setImageDrawable(isAgree ? getResources().getDrawable(R.drawable.gameapp_icon_read_selected) : getResources()
                .getDrawable(R.drawable.gameapp_icon_read_unselected));
        initNeedAgreeListener();
    }

    private void initView() {
        btnWechat = findView(R.id.btn_gameapp_login_wechat);
        btnPhone = findView(R.id.btn_gameapp_login_phone);
        tvVistor = findView(R.id.tv_gameapp_visitor_mode);
        ivAgree = findView(R.id.iv_gameapp_login_agree);
        tvUserProtocol = findView(R.id.tv_gameapp_login_user_protocol);
        tvPrivacyPolicy = findView(R.id.tv_gameapp_login_privacy_policy);
    }

    private void initListener() {
        initNeedAgreeListener();

        // throttleFirst lets the first click through and drops any others in the next 1000 ms, so
        // a quick double tap toggles only once.
        RxView.clicks(ivAgree)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("ivAgree") {
                    @Override
                    public void success(Object o) {
                        // Flip, persist, then redraw: false becomes true, true is saved, and the
                        // selected icon is shown.
                        isAgree = !isAgree;
                        SharePreferenceUtils.setAgreementCheck(GameAppLoginActivity.this, isAgree);
                        showAgreeStyle();
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });

        RxView.clicks(tvUserProtocol)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("userProtocol") {
                    @Override
                    public void success(Object o) {
                        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                .elementName("用户协议")
                                .pageName(trackPageName)
                                .pageTitle(trackPageTitle));
                        // Type 1 selects the user agreement URL and type 2 the privacy policy URL
                        // through AppUrlAddress.getGameAppAggrementUrl.
                        skipToAgreement(1);
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });

        RxView.clicks(tvPrivacyPolicy)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("privacyPolicy") {
                    @Override
                    public void success(Object o) {
                        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                .elementName("隐私政策")
                                .pageName(trackPageName)
                                .pageTitle(trackPageTitle));
                        skipToAgreement(2);
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });
    }

    /**
     * Each entry handler reads isAgree at click time, so toggling the agreement takes effect on
     * the next click.
     */
    private void initNeedAgreeListener() {
        RxView.clicks(btnWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("wechatLogin") {
                    @Override
                    public void success(Object o) {
                        if (isAgree) {
                            wechatLogin();
                        } else {
                            ToastUtils.toast("请先阅读并同意条款");
                        }
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });

        RxView.clicks(btnPhone)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("phoneLogin") {
                    @Override
                    public void success(Object o) {
                        if (isAgree) {
                            // The click is tracked only after the agreement check passes; for
                            // WeChat, tracking happens inside wechatLogin and only when WeChat is
                            // installed.
                            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                    .elementName("手机登录")
                                    .pageName(trackPageName)
                                    .pageTitle(trackPageTitle));
                            phoneLogin();
                        } else {
                            ToastUtils.toast("请先阅读并同意条款");
                        }
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });

        RxView.clicks(tvVistor)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("visitorMode") {
                    @Override
                    public void success(Object o) {
                        if (isAgree) {
                            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                    .elementName("游戏模式")
                                    .pageName(trackPageName)
                                    .pageTitle(trackPageTitle));
                            visitorMode();
                        } else {
                            ToastUtils.toast("请先阅读并同意条款");
                        }
                    }

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                });
    }

    private void skipToAgreement(int type) {
        String url = AppUrlAddress.getGameAppAggrementUrl(type);
        // Unlike the bind screen, navigation is started with this activity as its context.
        ARouterEx.GameApp.skipToAgreement(url, type).navigation(this);
    }

    private void wechatLogin() {
        // WeChat must be installed before the presenter is asked to log in; otherwise only a toast
        // is shown.
        if (DeviceUtils.isWeixinAvilible(this)) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("微信登录")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));
            mPresenter.wechatLogin();
        } else {
            ToastUtils.toast("您还没有安装微信");
        }
    }

    private void phoneLogin() {
        mPresenter.phoneLogin();
    }

    private void visitorMode() {
        mPresenter.visitorModeEnter();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public void showLoading(boolean show) {
        if (show) {
            ProgressDialogUtil.startLoad(this, "登录中...");
        } else {
            ProgressDialogUtil.stopLoad();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Uses the context-free toast, unlike the bind screen's showMsg.
        ToastUtils.toast(msg);
    }

    @Override
    public void openGameAppMainPage() {
        ARouterEx.GameApp.skipToGameApp(true).navigation(this);
    }

    @Override
    public void showBind() {
        // "登录流程" makes the bind screen let the presenter decide on skipping and treat back as
        // skip; this login page then finishes.
        GameAppBindHelper.getInstance().bindPhone("登录流程");
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void bindWx() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void refreshAccountPage() {

    }
}
