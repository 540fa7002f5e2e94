/*
 * Fetches a course's game script through three chained requests: get a game token, check it, then
 * download the script and store it through LoginUtils. Each request is bound to the view's destroy
 * event and tagged so that cancelRequest can drop it. Every outcome, whether ids are missing, the
 * token is empty or invalid, a request fails or all succeed, ends in the view's loadMathGameUrl,
 * so the page loads with or without a script.
 */
package com.ralvavan.gameapp.webgame;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.lifecycle.LifecycleEvent;
import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

import io.reactivex.disposables.Disposable;

public class GameAppLandscapeWebViewPresenter extends GameAppLandscapeWebViewContract.Presenter {

    private GameAppLandscapeWebViewContract.View mView;
    private String getMathGameTokenTag;
    private String checkMathGameToken;
    private String getGameJS;

    public GameAppLandscapeWebViewPresenter(GameAppLandscapeWebViewContract.View view) {
        super();
        attachView(view);
        this.mView = view;
    }

    @Override
    public void getGameJS(final long courseId) {
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        // The tag is the class's toString plus a suffix, for example "class
        // com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewPresenter" followed by
        // "getMathGameToken". It is set only once this request starts.
        getMathGameTokenTag = getClass() + "getMathGameToken";
        final String mathGameAppKey = AppUrlAddress.getMathGameAppKey();
        // A zero userId or courseId skips all requests and loads the page at once.
        if (userId != 0L && courseId != 0L) {
            MathModel.getMathGameToken(userId, courseId, mathGameAppKey)
                    .compose(this.bindUntilEvent(LifecycleEvent.ON_DESTROY))
                    .subscribe(new RxObserver<MathGameTokenRes>(getMathGameTokenTag) {
                        @Override
                        public void start(Disposable d) {

                        }

                        @Override
                        public void success(MathGameTokenRes res) {

                            // A null response or an empty token skips the check and loads the page
                            // without a new script.
                            if (res != null && !TextUtils.isEmpty(res.getGameToken())) {
                                checkToken(userId, courseId, res.getGameToken());
                            } else {
                                mView.loadMathGameUrl();
                            }
                        }

                        @Override
                        public void fail(Throwable error) {

                            mView.loadMathGameUrl();
                        }
                    });
        } else {
            mView.loadMathGameUrl();
        }
    }

    private void checkToken(final long userId, final long courseId, final String gameToken) {

        checkMathGameToken = getClass() + "checkMathGameToken";
        String mathGameAppKey = AppUrlAddress.getMathGameAppKey();
        MathModel.checkMathGameToken(userId, courseId, mathGameAppKey, gameToken)
                .compose(this.bindUntilEvent(LifecycleEvent.ON_DESTROY))
                .subscribe(new RxObserver<Boolean>(checkMathGameToken) {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(Boolean isSuccess) {

                        if (isSuccess) {
                            // The cookie is set before the script is requested, so the page loaded
                            // afterwards carries the checked token.
                            WebViewCookieUtils.setWebGameCookie(gameToken);
                            setJSKey(userId, courseId, gameToken);
                        } else {
                            mView.loadMathGameUrl();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {

                        mView.loadMathGameUrl();
                    }
                });
    }

    private void setJSKey(long userId, long courseId, String gameToken) {
        getGameJS = getClass() + "getGameJS";
        String mathGameAppKey = AppUrlAddress.getMathGameAppKey();
        MathModel.getGameJS(userId, courseId, mathGameAppKey, gameToken)
                .compose(this.bindUntilEvent(LifecycleEvent.ON_DESTROY))
                .subscribe(new RxObserver<String>(getGameJS) {

                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(String res) {
                        // An empty script is not saved, so any script saved earlier stays in
                        // place, and the page loads either way.
                        if (!TextUtils.isEmpty(res)) {
                            LoginUtils.saveGameJS(res);
                        }
                        mView.loadMathGameUrl();
                    }

                    @Override
                    public void fail(Throwable error) {

                        mView.loadMathGameUrl();
                    }
                });

    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
        // Cancels by tag any of the three requests that may still be running when the view is
        // destroyed.
        cancelRequest();
    }

    public void cancelRequest() {
        RxManager.newInstance().cancel(getMathGameTokenTag);
        RxManager.newInstance().cancel(checkMathGameToken);
        RxManager.newInstance().cancel(getGameJS);
    }
}
