/*
 * Loads user info for the account page and switches between a linked phone account and
 * WeChat-style auth account. init queries by the stored user id and device terminal, hands the
 * result to the view, and caches both linked user ids from the bind reference. changeAccount reads
 * those cached ids, so it depends on an earlier init that returned a bind reference; otherwise
 * both ids are still 0. A successful switch stores the new credentials, refreshes cookies and
 * opens the game app main page.
 */
package com.ralvavan.gameapp.login.account;

import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GameAppAccountPresenter extends GameAppAccountContract.Presenter {

    private GameAppAccountContract.View mView;

    /**
     * Both ids stay 0 until an init response carries a bind reference.
     */
    private long phoneUserId;
    private long authLoginUserId;

    public GameAppAccountPresenter(GameAppAccountContract.View view){
        attachView(view);
        this.mView = view;

    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
        cancelRequest();
    }

    public void cancelRequest() {
        // Cancels by the tag that init's observer is created with.
        RxManager.newInstance().cancel("queryUserInfo");
    }

    @Override
    public void init() {
        AccountBindModel.queryUserInfo(LoginUtils.getUserId(),DeviceUtils.getTerminal(mView.getViewContext()), "APP_GAME")
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<QueryUserInfoRes>("queryUserInfo") {
                    @Override
                    public void success(QueryUserInfoRes res) {
                        // The view is updated before the ids are cached. fail and start are empty,
                        // so a failed query leaves the view and the cached ids as they were.
                        mView.updateView(res);
                        // The ids are overwritten only when a bind reference is present, so a
                        // response without one keeps the earlier ids.
                        if(res != null && res.getBindRef() != null){
                            setPhoneUserId(res.getBindRef().getPhoneUserId());
                            setAuthLoginUserId(res.getBindRef().getAuthLoginUserId());
                        }

                    }

                    @Override
                    public void fail(Throwable e) {

                    }

                    @Override
                    public void start(Disposable d) {

                    }
                });
    }

    @Override
    public void changeAccount() {
        // After a phone login it switches to the auth account and passes 0 for the phone id;
        // otherwise it does the reverse. For example, a phone login with authLoginUserId 42 calls
        // switchAccount(0, 42).
        if (LoginUtils.isPhoneLogin(mView.getViewContext())) {
            switchAccount(0, getAuthLoginUserId());
        } else {
            switchAccount(getPhoneUserId(), 0);
        }
    }

    private void switchAccount(long phoneUserId, long authLoginUserId) {
        AccountBindModel.switchAccount(phoneUserId,authLoginUserId,DeviceUtils.getTerminal(mView.getViewContext()))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<AccountVo>("switchAccount") {
                    @Override
                    public void success(AccountVo accountVo) {
                        // Only a success acts; a failed switch does nothing.
                        onChangeLoginSuccess(accountVo);
                    }

                    @Override
                    public void fail(Throwable e) {

                    }

                    @Override
                    public void start(Disposable d) {

                    }
                });
    }

    protected void onChangeLoginSuccess(AccountVo accountVo) {
        // The login type is flipped and the new id, token and bind status are saved before
        // navigating, so the main page starts with the switched account. Cookies are set after the
        // id and token are saved.
        LoginUtils.changeLoginType(mView.getViewContext());
        saveAccountVo(accountVo);
        ARouterEx.GameApp.skipToGameApp(true).navigation();
    }

    private void saveAccountVo(AccountVo vo){
        LoginUtils.saveUserId(mView.getViewContext(),vo.getUserId());
        LoginUtils.saveAccessToken(mView.getViewContext(),vo.getAccessToken());
        LoginUtils.saveBindSatus(mView.getViewContext(),vo.isBindWx(),vo.isBindPhone());
        //系统cookie
        WebViewCookieUtils.initGameAppCookie(mView.getViewContext());
    }


    public void setPhoneUserId(long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public void setAuthLoginUserId(long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }

    public long getPhoneUserId() {
        return phoneUserId;
    }

    public long getAuthLoginUserId() {
        return authLoginUserId;
    }
}
