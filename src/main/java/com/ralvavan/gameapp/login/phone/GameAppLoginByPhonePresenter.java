/*
 * Drives the phone-number and WeChat login screen, with the view supplying input and showing
 * results. Phone login checks the number and the SMS code, then calls LoginModel. WeChat login
 * first gets a code from GameAppWXHelper and then fetches the account with it. On success, either
 * path records the login type and account, sets the game web cookie and calls queryConfig.
 * queryConfig chooses between the main page and a phone-binding step. Requests for an SMS code
 * share the isCountDownFinish flag and a 60-second timer with cancelCountDown, which stops the
 * timer once a login succeeds or a send fails.
 */
package com.ralvavan.gameapp.login.phone;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.req.SmsCodeParams;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.ralvavan.gameapp.utils.GameAppBindHelper;
import com.ralvavan.gameapp.utils.GameAppSmsCodeCountDownTimer;
import com.ralvavan.gameapp.utils.GameAppWXHelper;
import com.ralvavan.gameapp.utils.LoginModel;

import io.reactivex.disposables.Disposable;

public class GameAppLoginByPhonePresenter implements GameAppLoginByPhoneContract.Presenter{
private boolean isCountDownFinish = true;
    protected LoginModel loginModel;
    private GameAppLoginByPhoneContract.View mView;
    private GameAppSmsCodeCountDownTimer countDownTimer;


    /**
     * The injector assigns these fields directly, so they cannot be private.
     */
    @Autowired
    IPushService pushService;
    @Autowired
    IAppService appService;

    /**
     * The services are looked up here as well, so they are set even if the ARouter injector is
     * never run for this instance.
     */
    public GameAppLoginByPhonePresenter(GameAppLoginByPhoneContract.View mView, LoginModel loginModel) {
        this.loginModel = loginModel;
        this.mView = mView;
        pushService = ARouter.getInstance().navigation(IPushService.class);
        appService = ARouter.getInstance().navigation(IAppService.class);
    }

    @Override
    public void init(){
    }


    //手机号登录
    @Override
    public void phoneLogin() {
        String account = mView.getAccount();
        String loginCode = mView.getLoginCode();
        // The phone number is checked before the code, so an empty or malformed number reports
        // only the phone message.
        if (!isValidPhone(account)) {
            return;
        }

        if (!isValidCode(account, loginCode)) {
            return;
        }

        mView.showLoading(true);
        loginModel.login(account, loginCode, new LoginModel.OnLoginListener() {
            @Override
            public void doInSuccess(AccountVo accountVo) {
                // Stops the resend timer so it no longer updates the view after login.
                cancelCountDown();

                // 1 = phone login
                loginModel.saveLoginType(1);
                loginModel.saveAccountVo(accountVo);
                // The account must be saved before this, since the cookie is built after the
                // stored login data.
                WebViewCookieUtils.initGameAppCookie(mView.getViewContext());
                queryConfig();
                // Loading is hidden right after the config request is started, not when it
                // answers; the navigation in queryConfig happens later.
                mView.showLoading(false);


            }

            @Override
            public void doInFail(String errorMsg) {
                mView.showMsg(errorMsg);
                mView.showLoading(false);
            }
        });
    }

    //微信登录
    @Override
    public void wxLogin() {
        GameAppWXHelper.getInstance().login(new IWXService.LoginListener(){
            @Override
            public void doInSuccess(String code) {
                queryUserInfo(code);
            }

            @Override
            public void doInFail(String errorMsg) {
                if (mView == null) {
                    return;
                }
                mView.showMsg(errorMsg);
            }
        });
    }

    private void queryUserInfo(String code) {
        mView.showLoading(true);
        // The code from WeChat is exchanged for the account; success mirrors phone login but
        // records login type 2.
        loginModel.getUserInfoByCode(code, new LoginModel.GetUserInfoByCodeListener(){

            @Override
            public void doInSuccess(AccountVo accountVo) {
                // 2 = WeChat login
                loginModel.saveLoginType(2);
                loginModel.saveAccountVo(accountVo);
                WebViewCookieUtils.initGameAppCookie(mView.getViewContext());
                queryConfig();
                mView.showLoading(false);
            }


            @Override
            public void doInFail(String errorMsg) {
                mView.showMsg(errorMsg);
                mView.showLoading(false);
            }

        });
    }


    /**
     * Decides where to go after login. A null result or a failed request opens the main page.
     * Otherwise it stores the skip-bind setting first, and only then reads the bound, show-bind
     * and skip checks. A user who is not bound, where binding is required and not skipped, is sent
     * to binding. A WeChat login goes to the bind-phone page (with isSplash true), and the login
     * page is closed. A phone login is shown the view's own bind UI.
     */
    protected void queryConfig() {
        AccountBindModel.queryConfig().subscribe(new RxObserver<QueryConfigRes>("QueryConfig") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(QueryConfigRes res) {
                if (res!=null){
                    // This has to run before getSkipStatus is read below, or the skip check would
                    // use the previous setting.
                    LoginUtils.setSkipBindStatus(BaseApplication.appContext,res.getValsBean());
                }
                if (res==null){
                    mView.openGameAppMainPage();

                }else {
                    boolean isBind = LoginUtils.isBind(mView.getViewContext());
                    if (!isBind && LoginUtils.gameAppNeedShowBind() &&  !LoginUtils.getSkipStatus(mView.getViewContext())){
                        if (LoginUtils.isWxLogin(mView.getViewContext())){
                            ARouterEx.GameApp.skipToBindPhonePage("登录流程")
                                    .withBoolean("isSplash",true)
                                    .navigation();
                            mView.closeLoginPage();
                        }else {
                            mView.showBind();
                        }
                    }else {
                        mView.openGameAppMainPage();
                    }

                }
            }

            @Override
            public void fail(Throwable throwable) {
                mView.openGameAppMainPage();
            }
        });
    }



    @Override
    public void bindPhone(GameAppBindHelper.OnBindWxListener listener,String fromPage){
        // Validates input with the same rules as phoneLogin before showing the bind dialog.
        String account = mView.getAccount();
        String loginCode = mView.getLoginCode();
        if (!isValidPhone(account)) {
            return;
        }

        if (!isValidCode(account, loginCode)) {
            return;
        }
        //绑定手机号
        mView.showBindPhoneDialog();
        // The account and code are read from the view again here, along with the device terminal
        // value from DeviceUtils.
        GameAppBindHelper.getInstance().weChatbindPhone(mView.getAccount(),
                mView.getLoginCode(), DeviceUtils.getTerminal(mView.getViewContext()),
                listener, fromPage);
    }

    /**
     * Only refreshes the stored skip-bind setting and tells the view. A null result or a failed
     * request leaves both unchanged.
     */
    @Override
    public void initSkipStatus() {
        AccountBindModel.queryConfig().subscribe(new RxObserver<QueryConfigRes>("QueryConfig") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(QueryConfigRes res) {
                if (res!=null){
                    LoginUtils.setSkipBindStatus(BaseApplication.appContext,res.getValsBean());
                    mView.setSkipStatus();
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    public void bindWx(GameAppBindHelper.OnBindWxListener listener) {
        // Binding needs WeChat installed; otherwise only a toast is shown and the listener is
        // never called.
        if (DeviceUtils.isWeixinAvilible(mView.getViewContext())) {
            GameAppBindHelper.getInstance().bindWx(
                    WXEntryUtils.getWxAppId(mView.getViewContext()), "APP_GAME", listener,"登录流程");
        } else {
            ToastUtils.toast("您还没有安装微信");
        }
    }




    @Override
    public void getLoginCode() {
        String account = mView.getAccount();
        if (!isValidPhone(account)) {
            return;
        }
        // While a countdown is running, a new request shows a rate message and sends nothing.
        if (!isCountDownFinish()){
            mView.showMsg("获取太频繁啦，请60秒后再试");
            return;
        }
        //发送验证码
        loginModel.getSmsCode(SmsCodeParams.SmsCodeGoal.LOGIN, account, new LoginModel.OnSmsCodeListener() {
            @Override
            public void doInSuccess() {
                mView.showMsg("验证码已发送，请查收");
            }

            @Override
            public void doInFail(String errorMsg) {
                // A failed send ends the countdown at once. The get-code button is enabled again
                // only if the current input is 11 characters long.
                cancelCountDown();
                if (mView.getAccount().length()==11){
                    mView.enableGetCode(true);
                }else {
                    mView.enableGetCode(false);
                }
                mView.showMsg(errorMsg);

            }
        });

        // The account and the countdown are set right after the request is sent, without waiting
        // for its answer. isValidCode then compares later input against this account.
        loginModel.setGetCodeAccount(account);
        mView.changeCodeEditFocus(true);
        startCountDown();
    }

    private void startCountDown() {
        isCountDownFinish = false;
        // Runs for 60000 ms, ticking every 1000 ms, and the timer is given the view to update. In
        // this class, only cancelCountDown or setCountDownFinish set the flag back to true.
        countDownTimer = new GameAppSmsCodeCountDownTimer(60 * 1000, 1000, mView);
        countDownTimer.start();
    }

    private void cancelCountDown() {
        // With no timer ever started, the flag is still at its initial true, so skipping the reset
        // changes nothing.
        if (countDownTimer != null) {
            isCountDownFinish = true;
            countDownTimer.cancel();
        }
    }


    /**
     * Accepts only 11 characters starting with "1". For example, "13800000000" passes, while
     * "23800000000" and "1380000000" (10 characters) fail with a message.
     */
    private boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.showMsg("请输入手机号");
            return false;
        } else if (phone.length() != 11) {
            mView.showMsg("请输入正确的手机号");
            return false;
        }

        if (!"1".equals(phone.substring(0, 1))) {
            mView.showMsg("请输入正确的手机号");
            return false;
        }

        return true;
    }

    private boolean isValidCode(String account, String code) {
        if (TextUtils.isEmpty(code)) {
            mView.showMsg("请输入验证码");
            return false;
        }

        String getCodeAccount = loginModel.getGetCodeAccount();
        // If no code has been requested yet, any account passes. Otherwise the account must equal
        // the one the code was sent to. Requesting for A and then logging in with B shows a
        // mismatch message.
        if (TextUtils.isEmpty(getCodeAccount) || account.equals(getCodeAccount)) {
            return true;
        } else {
            mView.showMsg("输入的手机号与申请验证码的手机号不一致");
            return false;
        }
    }

    public boolean isCountDownFinish() {
        return isCountDownFinish;
    }


    public void setCountDownFinish(boolean countDownFinish) {
        isCountDownFinish = countDownFinish;
    }
}
