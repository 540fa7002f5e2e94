/*
 * Runs the main login screen's choices: WeChat login, phone login and visitor entry. A successful
 * WeChat authorisation code goes to the app's own login endpoint through LoginModel. The returned
 * account is saved, then a config query decides whether the view opens the main page or shows the
 * bind prompt. Phone login and visitor entry only navigate by route. All results are reported back
 * through the view given to the constructor.
 */
package com.ralvavan.gameapp.login.main;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.ralvavan.gameapp.utils.GameAppWXHelper;
import com.ralvavan.gameapp.utils.LoginModel;

import io.reactivex.disposables.Disposable;

public class GameAppLoginPresenter implements GameAppLoginContract.Presenter {

    private GameAppLoginContract.View mView;
    private LoginModel loginModel;

    public GameAppLoginPresenter(GameAppLoginContract.View view) {
        this.mView = view;
        // The view must already return a usable context here, because the model is built from it
        // during construction.
        loginModel = new LoginModel(mView.getViewContext());
    }

    @Override
    public void wechatLogin() {
        // Only the success callback carries on the flow. A failure is shown as a message, and is
        // dropped if the view is null.
        GameAppWXHelper.getInstance().login(new IWXService.LoginListener() {
            @Override
            public void doInSuccess(String code) {
                queryUserInfo(code);
            }

            @Override
            public void doInFail(String msg) {
                if(mView == null){
                    return;
                }
                mView.showMsg(msg);
            }
        });
    }

    /**
     * 调用自己的接口进行登录
     * @param code
     */
    private void queryUserInfo(String code) {
        // The loading indicator is switched off in both callbacks, so it never stays on after a
        // reply.
        mView.showLoading(true);
        loginModel.getUserInfoByCode(code, new LoginModel.GetUserInfoByCodeListener() {
            @Override
            public void doInSuccess(AccountVo vo) {
                // Login type 2 and the account are saved before the cookie setup and the config
                // query run.
                loginModel.saveLoginType(2);
                loginModel.saveAccountVo(vo);
                WebViewCookieUtils.initGameAppCookie(mView.getViewContext());
                queryConfig();
                mView.showLoading(false);
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
                mView.showLoading(false);
            }
        });
    }

    /**
     * Leads to the main page in every case except one. The result is non-null, the user is not
     * bound, the bind prompt is enabled and the stored skip status is false; only then is showBind
     * called. A query failure also opens the main page.
     */
    protected void queryConfig(){
        AccountBindModel.queryConfig().subscribe(new RxObserver<QueryConfigRes>("QueryConfig") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(QueryConfigRes res) {
                if (res != null) {
                    // The skip status from the response is stored first, so the getSkipStatus
                    // check below reads the value just received.
                    LoginUtils.setSkipBindStatus(BaseApplication.appContext, res.getValsBean());
                }
                if(res == null){//如果拿到结果为空，不走弹窗流程
                    mView.openGameAppMainPage();
                    return;
                }
                if(!LoginUtils.isBind(mView.getViewContext())  && LoginUtils.gameAppNeedShowBind()){
                    if(LoginUtils.getSkipStatus(mView.getViewContext())){
                        mView.openGameAppMainPage();
                    }else {
                        mView.showBind();
                    }
                }else {
                    mView.openGameAppMainPage();
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.openGameAppMainPage();
            }

        });
    }
    
    

    @Override
    public void phoneLogin() {
        ARouterEx.GameApp.skipToLoginByPhonePage().navigation();
    }

    @Override
    public void visitorModeEnter() {
        ARouterEx.GameApp.skipToGameApp(false).navigation();
    }
}
