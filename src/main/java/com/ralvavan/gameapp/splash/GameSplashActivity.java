/*
 * Drives the launch screen: it asks the presenter for the agreement configuration, shows the
 * agreement dialog once that request finishes, requests the phone-state permission, and then
 * starts the presenter's startup calls. The presenter reports back through initPrivacyConfigFinish
 * and later showAnim, so control passes back and forth between the two objects rather than running
 * straight through onCreate. showAnim sends a logged-in user to the main or bind-phone page at
 * once, while a logged-out user first sees a one-shot GIF and then the login page. Each route in
 * showAnim ends by calling closeSplashPage.
 */
package com.ralvavan.gameapp.splash;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.utils.glide.GifLoadOneTimeGif;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.dialog.GameAppAgreementDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class GameSplashActivity extends BaseGameAppActivity implements GameSplashContract.View {

    private ImageView ivSplashImg;
    private GameSplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden before the layout is set; onRestart applies it again so the bar stays hidden when
        // the activity returns to the foreground.
        hideBottomSystemUi();
        setContentView(R.layout.gameapp_activity_splash);
        // The presenter must exist before the privacy request below, because that request's
        // callbacks come back through it.
        presenter = new GameSplashPresenter(this);
        initView();
        initData();
        // Starts the whole chain; every later step is triggered from this request's callbacks, not
        // from onCreate.
        presenter.initAppPrivacyConfig();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        hideBottomSystemUi();
    }

    private void initView() {
        ivSplashImg = findViewById(R.id.iv_gameapp_splash_img);
    }

    private void initData() {
        // Cleared on every creation of this screen, before any config request of this launch is
        // sent.
        AppConfigLifecycleStorage.clear();
    }

    @Override
    public void initPrivacyConfigFinish(){
        // Both callbacks lead to checkPermissions; only agree also runs the deferred service setup
        // first.
        GameAppAgreementDialog.checkShowAgreementDialog(this, new GameAppAgreementDialog.OnDialogListener() {
            @Override
            public void agree() {
                initAfterPrivacyAgree();
                checkPermissions();
            }

            @Override
            public void checkPass() {
                checkPermissions();
            }
        });
    }

    /**
     * 同意了协议后，初始化一些服务
     */
    private void initAfterPrivacyAgree(){
        // Only a BaseApplication offers the deferred service setup; any other Application type
        // skips it.
        Application application = getApplication();
        if (application instanceof BaseApplication) {
            ((BaseApplication) application).initServiceAfterUserPrivacyCheck();
        }
    }
    /**
     * 开始执行事件
     */
    private void initEvent() {
        // setMathGameId's callbacks call showAnim and navigate away; the next two calls are fired
        // at once without waiting, so they run alongside that request.
        presenter.setMathGameId();
        presenter.initAppConfigParams();
        presenter.initEnvironment();
    }

    private void skipToBindPhoneActivity() {
        ARouterEx.GameApp.skipToBindPhonePage("登录流程").withBoolean("isSplash", true).navigation();
    }

    private void skipToLoginPage() {
        ARouterEx.GameApp.skipToLoginPage().navigation();
    }

    /**
     * 检查动态权限
     */
    private void checkPermissions() {
        try {
            // A destroyed activity cannot host the permission request, so it goes straight to the
            // next step and startup still continues.
            if (ActivityUtils.isDestroy(this)) {
                handleNextOperation();
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // Granted, denied or failed all lead to handleNextOperation; the result is ignored, so
            // the permission never blocks startup.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new RxObserver<Boolean>("rxPermissions") {
                @Override
                public void success(Boolean aBoolean) {
                    handleNextOperation();
                }

                @Override
                public void fail(Throwable throwable) {
                    handleNextOperation();
                }

                @Override
                public void start(Disposable disposable) {

                }
            });
        } catch (Exception e) {
            // Any exception from setting up the request still moves startup forward.
            e.printStackTrace();
            handleNextOperation();
        }
    }

    private void handleNextOperation() {
        initEvent();
    }

    /**
     * 隐藏底部虚拟键盘栏
     */
    private void hideBottomSystemUi() {
        if (ActivityUtils.hasNavBar(this)) {
            ActivityUtils.hideBottomUIMenu(this);
        }
    }


    @Override
    public void showAnim() {
        // Cookies are set before any navigation so pages opened next already carry them.
        WebViewCookieUtils.initGameAppCookie(this);
        // Logged in and bound opens the main page; logged in, unbound, bind prompt needed and not
        // skipped sends a WeChat login to the bind-phone page and any other login to the main
        // page; every other logged-in case opens the main page.
        if(LoginUtils.isLogin(this)){
            if(LoginUtils.isBind(this)){
                openGameAppMainPage();
            }else if(LoginUtils.gameAppNeedShowBind() && !LoginUtils.getSkipStatus(this)){
                if(LoginUtils.isWxLogin(this)){
                    skipToBindPhoneActivity();
                }else{
                    openGameAppMainPage();
                }
            }else{
                openGameAppMainPage();
            }
            // The splash finishes right after routing a logged-in user.
            closeSplashPage();
        }else{
            // The logged-out path waits for the GIF: only after it finishes playing is the image
            // hidden, the login page opened and this screen finished.
            ivSplashImg.setVisibility(View.VISIBLE);
            GifLoadOneTimeGif.loadOneTimeGif(this, R.drawable.gameapp_splash, ivSplashImg, 1, new GifLoadOneTimeGif.GifListener() {
                @Override
                public void gifPlayComplete() {
                    ivSplashImg.setVisibility(View.GONE);
                    skipToLoginPage();
                    closeSplashPage();
                }
            });
        }
    }

    private void closeSplashPage(){
        // Guards against calling finish on an activity that is already finishing.
        if(!isFinishing()){
            finish();
        }
    }

    public void openGameAppMainPage() {
        ARouterEx.GameApp.skipToGameApp(true).navigation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Context getViewContext() {
        // The presenter uses this activity as its Context for login state and service calls.
        return this;
    }
}
