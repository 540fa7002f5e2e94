/*
 * Performs the splash screen's network and storage work and reports back to the view.
 * initAppPrivacyConfig fetches the agreement configuration and calls initPrivacyConfigFinish from
 * both its success and failure paths, and setMathGameId likewise calls showAnim on both outcomes.
 * initAppConfigParams, initEnvironment and the push and token requests do not report back to the
 * view. The shared state is the view reference and an ARouter-injected push service, which is
 * null-checked before use.
 */
package com.ralvavan.gameapp.splash;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.model.GameModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.config.AppConfigBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.BindPushAccountReq;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.net.req.config.AppConfigReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.game_app.QueryMathGameCourseRes;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.gameapp.dialog.GameAppAgreementDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameSplashPresenter implements GameSplashContract.Presenter {
    /**
     * Every callback to the screen goes through this reference, held for the presenter's lifetime.
     */
    private GameSplashContract.View splashView;

    /**
     * Filled by the inject call in the constructor, not by this class.
     */
    @Autowired
    IPushService pushService;

    public GameSplashPresenter(GameSplashContract.View splashView) {
        this.splashView = splashView;
        // Injection runs in the constructor so pushService is set before initEnvironment can use
        // it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initAppPrivacyConfig() {
        // The request is keyed by the app version and the agreement key; the response carries a
        // map of configuration strings.
        AppConfigReq appConfigReq = new AppConfigReq();
        appConfigReq.setVersion(AppUtils.getAppVersionName(BaseApplication.appContext));
        appConfigReq.setKey(NgmmConstant.AGREEMENT_CONFIG);

        ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).obtainAppConfig(appConfigReq)
                .compose(RxHelper.handleResult())
                .subscribe(new RxObserver<AppConfigBean>(NgmmConstant.AGREEMENT_CONFIG) {
                    @Override
                    public void success(AppConfigBean appConfigBean) {
                        // Any missing level (null bean, empty map, absent key, empty string, empty
                        // list, or no item for this app) leaves the stored agreement config
                        // unchanged but still falls through to initPrivacyConfigFinish.
                        if(appConfigBean != null){
                            HashMap<String, String> configurations = appConfigBean.getConfigurations();
                            if(!CollectionUtils.isEmpty(configurations)){
                                if(configurations.containsKey(NgmmConstant.AGREEMENT_CONFIG)){
                                    String configStr = configurations.get(NgmmConstant.AGREEMENT_CONFIG);
                                    //取本应用的协议配置
                                    if(!TextUtils.isEmpty(configStr)){
                                        // The value is parsed as a JSON array of items; only the
                                        // first item whose app name equals NgmmConstant.APP_NAME
                                        // is kept. For example, with items named A, this app, this
                                        // app, the second is saved and the loop stops there.
                                        List<GameAppAgreementDialog.AgreeConfigItem> list = JSONUtils.parseArray(configStr, GameAppAgreementDialog.AgreeConfigItem.class);
                                        if(!CollectionUtils.isEmpty(list)){
                                            for (GameAppAgreementDialog.AgreeConfigItem configItem : list){
                                                if(configItem != null){
                                                    if(TextUtils.equals(configItem.getAppName(), NgmmConstant.APP_NAME)){
                                                        // The matched item is stored again as a JSON string;
                                                        // the stored value changes only when a match is
                                                        // found.
                                                        SharePreferenceUtils.setAgreementUpdateConfig(
                                                                BaseApplication.appContext, JSONUtils.toJSONString(configItem));
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after every successful response whatever it held, so the
                        // agreement step always follows a success.
                        splashView.initPrivacyConfigFinish();
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed request also continues startup, so a network error does not
                        // stop the splash.
                        splashView.initPrivacyConfigFinish();
                        e.printStackTrace();
                    }

                    @Override
                    public void start(Disposable disposable) {

                    }
                });
    }

    /**
     * 设置数学游戏的课程id
     */
    public void setMathGameId() {
        // Both outcomes call showAnim, so navigation waits for this request but happens either
        // way; on failure a toast shows and the stored course id is left as it was.
        GameModel.newInstance().getCourseId().subscribe(new HttpRxObserver<QueryMathGameCourseRes>("getCourseId") {

            @Override
            public void success(QueryMathGameCourseRes resultBean) {
                AppUrlAddress.setMathGameCourseId(resultBean.getcId());
                splashView.showAnim();
            }

            @Override
            public void fail(Throwable throwable) {
                ToastUtils.toast("查询游戏课程失败");
                splashView.showAnim();
            }

            @Override
            public void start(Disposable disposable) {

            }
        });
    }

    /**
     * 初始化应用内数据
     */
    @Override
    public void initEnvironment() {
        // Logged-out users skip both the token check and push binding.
        if (!LoginUtils.isLogin(splashView.getViewContext())) {
            return;
        }
        // The token check sends its request asynchronously, so push binding does not wait for it.
        checkToken();
        // Exceptions from push binding are caught so initEnvironment returns normally.
        try {
            // 绑定推送
            initPushBindAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initAppConfigParams() {
        AppConfigReq appConfigReq = new AppConfigReq();
        appConfigReq.setVersion(AppUtils.getAppVersionName(BaseApplication.appContext));
        // Only the "gameClearCache" key is requested here.
        appConfigReq.setKey("gameClearCache");

        ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).obtainAppConfig(appConfigReq)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<AppConfigBean>() {
                    @Override
                    public void accept(AppConfigBean appConfigBean) throws Exception {
                        HashMap<String, String> configurations = appConfigBean.getConfigurations();
                        String gameClearCache = configurations.get("gameClearCache");
                        // "0" stores false and any other non-empty value stores true, so "1" gives
                        // true; a missing or empty value leaves the stored flag unchanged.
                        if(!TextUtils.isEmpty(gameClearCache)){
                            SharePreferenceUtils.setGameClearCache(!gameClearCache.equals("0"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only printed; the stored flag keeps its earlier value.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 绑定推送账号
     */
    private void initPushBindAccount() {
        // The same user id is used for the local push binding and the server binding.
        long userId = LoginUtils.getUserId(splashView.getViewContext());

        // The local push binding runs only when a provider was injected; the server request below
        // is sent either way.
        if (pushService != null) {
            pushService.bindPushAccount(userId);
        }

        String terminal = DeviceUtils.getTerminal(splashView.getViewContext());
        BindPushAccountReq bindPushAccountReq = new BindPushAccountReq(userId, terminal);
        // The server binding result is ignored: both callbacks are empty.
        ServiceFactory.getServiceFactory().getPushService(splashView.getViewContext()).bindAccount(bindPushAccountReq)
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * 每天刷新一次token
     */
    private void checkToken() {
        // The previous time is read and then immediately replaced by now, so only the first launch
        // on a new day refreshes. For example, last 23:50 and now 00:10 next day gives a refresh;
        // a launch at 00:20 does not, even if that refresh failed.
        long lastLoginTime = LoginUtils.getLastLoginTime(splashView.getViewContext());
        LoginUtils.saveLastLoginTime(splashView.getViewContext(), System.currentTimeMillis());
        long userId = LoginUtils.getUserId(splashView.getViewContext());
        // An empty string is sent when no token is stored.
        String accessToken = LoginUtils.getAccessToken(splashView.getViewContext(),"");
        if (!TimeFormatterUtils.isSameDay(new Date(lastLoginTime), new Date(System.currentTimeMillis()))) {
            refreshToken(userId,accessToken);
        }
    }

    /**
     * 刷新token
     */
    private void refreshToken(long userId, String accessTonken) {
        RefreshTokenParams refreshTokenParams = new RefreshTokenParams();
        refreshTokenParams.setUserId(userId);
        refreshTokenParams.setAccessToken(accessTonken);
        refreshTokenParams.setTerminal(DeviceUtils.getTerminal(splashView.getViewContext()));

        ServiceFactory.getServiceFactory().getAccountService(splashView.getViewContext())
                .refreshToken(refreshTokenParams).enqueue(new Callback<BaseResponse<AccountVo>>() {
            @Override
            public void onResponse(Call<BaseResponse<AccountVo>> call, Response<BaseResponse<AccountVo>> response) {
                // HTTP errors, an empty body, null data or missing fields all keep the stored
                // credentials; only a non-success code from the server logs the user out.
                if (!response.isSuccessful()) {
                    return;
                }
                BaseResponse<AccountVo> body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getCode() != NgmmConstant.NET_SUCCESS_CODE) {
                    LoginUtils.logoutClear(splashView.getViewContext());
                    return;
                }
                AccountVo data = body.getData();
                if (data == null) {
                    return;
                }
                if (data.getUserId() == null || data.getAccessToken() == null) {
                    return;
                }
                // Both values are saved only when both are non-null, so the stored pair is never
                // half updated.
                LoginUtils.saveUserId(splashView.getViewContext(),data.getUserId());
                LoginUtils.saveAccessToken(splashView.getViewContext(),data.getAccessToken());
            }

            @Override
            public void onFailure(Call<BaseResponse<AccountVo>> call, Throwable t) {

            }
        });
    }
}
