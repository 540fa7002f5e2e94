/*
 * Singleton that binds a phone number or WeChat account to the logged-in user and updates local
 * login state from the server's answer. bindWx first gets a WeChat authorization code through
 * GameAppWXHelper, then phoneBindWeChat sends it; weChatbindPhone sends phone, SMS code and
 * password directly. Both requests share one success rule: a "merge" result whose master user id
 * differs from the id captured before the request switches the stored user id, token, login type
 * and cookies to the master account, otherwise only the bind flags are set. Most outcomes are
 * logged through Tracker with the matching builder, and the OnBindWxListener passed in drives the
 * dialog; a null listener makes each bind method return at once.
 */
package com.ralvavan.gameapp.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.Login.BindOnAccountBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GameAppBindHelper {

    /**
     * Builders are created once and reused, so each bind call overwrites the user id, position and
     * result on the same builder.
     */
    BindOnAccountBean.Builder builderWX = new BindOnAccountBean.Builder()
            .bindMethod("绑定微信");
    BindOnAccountBean.Builder builderPhone = new BindOnAccountBean.Builder()
            .bindMethod("绑定手机");

    /**
     * Read again when each bind request is sent, so merge results are compared against the user
     * logged in at that time.
     */
    private long beforeUserId;// 绑定前登录的用户id

    /**
     * Created eagerly at class load, and with the private constructor this is the only instance,
     * so beforeUserId and both builders are shared by every bind call.
     */
    private static final GameAppBindHelper ourInstance = new GameAppBindHelper();

    public static GameAppBindHelper getInstance() {
        return ourInstance;
    }

    private GameAppBindHelper() {
    }

    /**
     * Only opens the bind-phone page; the bind request itself is sent by weChatbindPhone. When
     * from is the login-flow string, isSplash=true is added to the route before navigating.
     */
    public void bindPhone(String from) {
        Postcard postcard = ARouterEx.GameApp.skipToBindPhonePage(from);
        if (from.equals("登录流程")) {
            postcard.withBoolean("isSplash", true);
        }
        postcard.navigation();
    }

    /**
     * Binds a phone number to the current user with SMS code and password, tagged APP_GAME. Its
     * start callback does nothing, unlike phoneBindWeChat, which asks the listener to show its
     * dialog.
     */
    public void weChatbindPhone(String phone, String code, String pwd,
                                OnBindWxListener onBindWxListener, String position) {
        if (onBindWxListener == null) {
            return;
        }

        // Captured before the request so success can tell whether the server merged into a
        // different master account.
        beforeUserId = LoginUtils.getUserId();
        builderPhone.position(position).bindAccountId(String.valueOf(beforeUserId));

        AccountBindModel.bindPhone(phone, code, pwd, "APP_GAME")
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<BindResultRes>("bindPhone") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(BindResultRes bindResultRes) {
                        if ("merge".equals(bindResultRes.getRefType())) {
                            // Example: logged in as user 100, the server replies merge with master
                            // 200, so user 200's id and token, login type 2 and new cookies are
                            // stored; if the master is 100, only the bind flags change.
                            if (beforeUserId != bindResultRes.getMasterUserId()) {
                                saveLoginType(2);
                                saveAccountVo(bindResultRes);
                            } else {
                                saveBindSatus();
                            }
                            // Both merge cases are tracked as "绑定" and relate as "关联"; any other
                            // refType is not tracked but the result still goes to updateDialogUI.
                            Tracker.Login.BindOnAccount(builderPhone.bindResult("绑定").build());
                        } else if ("relate".equals(bindResultRes.getRefType())) {
                            GameAppBindHelper.getInstance().saveBindSatus();
                            Tracker.Login.BindOnAccount(builderPhone.bindResult("关联").build());
                        }
                        onBindWxListener.updateDialogUI(bindResultRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException) {
                            // Server code 11400005 is handled apart from other server errors: the
                            // listener gets updateDialogUI(null) instead of a dismiss, and it is
                            // tracked as "重复绑定".
                            if (((ServerException) e).getCode() == 11400005) {
                                onBindWxListener.updateDialogUI(null);
                                Tracker.Login.BindOnAccount(builderPhone.bindResult("重复绑定").build());
                            } else {
                                onBindWxListener.dialogDismiss();
                                Tracker.Login.BindOnAccount(builderPhone.bindResult("失败").build());
                            }
                        } else {
                            // Errors that are not ServerException only dismiss the dialog and are
                            // not tracked; every failure path still toasts the exception message.
                            onBindWxListener.dialogDismiss();
                        }
                        ToastUtils.toast(e.getMessage());
                    }
                });
    }

    /**
     * Starts WeChat authorization; the code arrives later in doInSuccess, which sets the WeChat
     * tracking position and forwards to phoneBindWeChat. An authorization failure dismisses the
     * dialog and toasts the error.
     */
    public void bindWx(String appId, String bindTerminal, final OnBindWxListener onBindWxListener,
                       String position) {
        if (onBindWxListener == null) {
            return;
        }

        GameAppWXHelper.getInstance().login(new IWXService.LoginListener() {
            @Override
            public void doInSuccess(String code) {
                builderWX.position(position);
                GameAppBindHelper.getInstance().phoneBindWeChat(code, appId, bindTerminal, onBindWxListener);
            }

            @Override
            public void doInFail(String error) {
                onBindWxListener.dialogDismiss();
                ToastUtils.toast(error);
            }
        });
    }

    /**
     * Sends the WeChat code with the app id, this device's terminal and the given bind terminal.
     * Result handling mirrors weChatbindPhone but uses builderWX and saves login type 1 when
     * merging into a different master.
     */
    public void phoneBindWeChat(String code, String appId, String bindTerminal,
                                final OnBindWxListener onBindWxListener) {
        if (onBindWxListener == null) {
            return;
        }
        beforeUserId = LoginUtils.getUserId();
        builderWX.bindAccountId(String.valueOf(beforeUserId));
        AccountBindModel.bindWx(appId, code,
                DeviceUtils.getTerminal(BaseApplication.appContext), bindTerminal)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<BindResultRes>("bindWx") {
                    @Override
                    public void start(Disposable d) {
                        // Shown on subscription, before any response arrives.
                        onBindWxListener.showBindWxDialog();
                    }

                    @Override
                    public void success(BindResultRes bindResultRes) {
                        if ("merge".equals(bindResultRes.getRefType())) {
                            if (beforeUserId != bindResultRes.getMasterUserId()) {
                                saveLoginType(1);
                                saveAccountVo(bindResultRes);
                            } else {
                                saveBindSatus();
                            }
                            Tracker.Login.BindOnAccount(builderWX.bindResult("绑定").build());
                        } else if ("relate".equals(bindResultRes.getRefType())) {
                            GameAppBindHelper.getInstance().saveBindSatus();
                            Tracker.Login.BindOnAccount(builderWX.bindResult("关联").build());
                        }
                        onBindWxListener.updateDialogUI(bindResultRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException) {
                            if (((ServerException) e).getCode() == 11400005) {
                                onBindWxListener.updateDialogUI(null);
                                Tracker.Login.BindOnAccount(builderWX.bindResult("重复绑定").build());
                            } else {
                                onBindWxListener.dialogDismiss();
                                Tracker.Login.BindOnAccount(builderWX.bindResult("失败").build());
                            }
                        } else {
                            onBindWxListener.dialogDismiss();
                        }
                        ToastUtils.toast(e.getMessage());
                    }
                });
    }

    /**
     * Stores the type through LoginUtils with the application context, so it does not depend on a
     * caller's context.
     */
    public void saveLoginType(int loginType) {
        LoginUtils.saveLoginType(BaseApplication.appContext, loginType);
    }

    /**
     * Switches local login to the merged master account: id and token come from the bind result,
     * both bind flags are set, and the game cookies are re-initialised last, after the new id and
     * token are stored.
     */
    public void saveAccountVo(BindResultRes bindResultVo) {
        LoginUtils.saveUserId(BaseApplication.appContext, bindResultVo.getMasterUserId());
        LoginUtils.saveAccessToken(BaseApplication.appContext, bindResultVo.getMasterToken());

        saveBindSatus();

        WebViewCookieUtils.initGameAppCookie(BaseApplication.appContext);
    }

    /**
     * Marks both WeChat and phone as bound, whichever of the two was just bound.
     */
    private void saveBindSatus() {
        LoginUtils.saveBindSatus(BaseApplication.appContext, true, true);
    }

    /**
     * Dialog callbacks for a bind: showBindWxDialog when the WeChat request starts, updateDialogUI
     * with the result or null for code 11400005, dialogDismiss on other failures.
     */
    public interface OnBindWxListener {
        void showBindWxDialog();

        void updateDialogUI(BindResultRes bindResultVo);

        void dialogDismiss();
    }
}
