/*
 * Coalesces access-token refreshes so that callers arriving while a refresh is running share one
 * network request. refreshToken starts a refresh only when the isRefreshing flag goes from false
 * to true. refresh then builds a fresh PublishSubject and a request pipeline, and subscribes the
 * subject to that pipeline. On success the pipeline stores the new token through LoginUtils and
 * clears the flag; on error it only clears the flag. Either way, the next call after completion
 * starts another request. The single instance and its context live in static state shared by every
 * caller.
 */
package com.dorrotor.base_lib.net.helper;

import android.content.Context;

import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenManager {

    /**
     * Created lazily by newInstance and kept for the life of the process; every later refresh uses
     * the context passed on the first call.
     */
    private static TokenManager tokenManager;
    /**
     * Set to true in refreshToken and reset in both doOnNext and doOnError, so a request that ends
     * either way lets the next refreshToken call start a new one.
     */
    private AtomicBoolean isRefreshing = new AtomicBoolean(false);//正在刷新

    /**
     * 外部调用Observable使用的
     */
    private PublishSubject<AccountVo> outerObservable;

    /**
     * 调用刷新Token的Oboservable
     */
    private Observable<AccountVo> innerObservable;

    private Context context;


    /**
     * Double-checked creation: once the instance exists, the context argument of later calls is
     * ignored.
     */
    public static TokenManager newInstance(final Context context){
        if(tokenManager == null){
            synchronized (TokenManager.class){
                if(tokenManager == null){
                    tokenManager = new TokenManager(context);
                }
            }
        }
        return tokenManager;
    }

    private TokenManager(Context context){
        this.context = context;
    }


    /**
     * 外部调用的
     */
    private void initOuterObservable(){
        outerObservable = PublishSubject.create();
    }

    /**
     * 内部使用
     * @param context
     */
    private void initInnerObservable(final Context context){
        // The request parameters are read each time this pipeline is built, which happens
        // before every refresh.
        RefreshTokenParams params = new RefreshTokenParams();
        params.setUserId(LoginUtils.getUserId(context));
        params.setAccessToken(LoginUtils.getAccessToken(context,""));
        String terminal = DeviceUtils.getTerminal(context);
        params.setTerminal(terminal);
        params.setTerminal(terminal);

        // The refresh call passes through RxHelper.handleResult before the callbacks.
        // subscribeOn(Schedulers.io()) moves the request off the calling thread, so refresh
        // returns before any result arrives.
        innerObservable = ServiceFactory.getServiceFactory()
                .getAccountService(context)
                .refreshToken_Ob(params)
                .compose(RxHelper.handleResult())
                .doOnNext(new Consumer<AccountVo>() {
                    @Override
                    public void accept(AccountVo accountVo) throws Exception {
                        isRefreshing.set(false);
                        String accessToken = accountVo.getAccessToken();
                        // UnifiedRequestHead reads this saved token into the x-access-token header
                        // of later requests.
                        LoginUtils.saveAccessToken(context,accessToken);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isRefreshing.set(false);
                    }
                })
                .subscribeOn(Schedulers.io());

    }


    /**
     * 调用刷新Token回返回
     * @return
     */
    public synchronized Observable<AccountVo> refreshToken(){
        // Only the caller that flips the flag from false to true starts a request, building a new
        // subject; callers are serialised, so everyone gets that subject and the result that
        // follows.
        if(isRefreshing.compareAndSet(false, true)){
            refresh();
        }

        return outerObservable;
    }


    /**
     * The subject is created before the pipeline subscribes. refreshToken returns outerObservable
     * right after this, so it hands out the subject that will receive this result.
     */
    private void refresh(){
        initOuterObservable();
        initInnerObservable(context);
        // A PublishSubject does not replay, so only observers subscribed before the result or
        // error arrives receive it.
        innerObservable.subscribe(outerObservable);
    }
}
