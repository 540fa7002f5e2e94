/*
 * Starts account binding. Phone binding routes to a bind-phone page. WeChat binding first runs a
 * WeChat login through IWXService, then sends the returned code to the server in a bind request.
 * One shared instance holds the wxService that the constructor resolves. The WeChat flow reports
 * to an optional OnBindWxListener (show dialog, update, merge, dismiss), logs tracker events
 * tagged with the caller's position, and shows a toast with the message on failure.
 */
package com.dorrotor.base_lib.widget.bind;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.Login.BindOnAccountBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneOrWxHelper {
    private static final BindPhoneOrWxHelper ourInstance = new BindPhoneOrWxHelper();
    /**
     * It is public and annotated, so an ARouter inject call can overwrite the value the
     * constructor already set.
     */
    @Autowired
    public IWXService wxService;

    public static BindPhoneOrWxHelper getInstance() {
        return ourInstance;
    }

    private BindPhoneOrWxHelper() {
        wxService = ARouter.getInstance().navigation(IWXService.class);
    }

    /**
     * 绑定手机
     */
    public void bindPhone(String subSencor) {
        // subSencor goes into the route that is built, and navigation() then opens the page.
        ARouterEx.Login.skipToBindPhonePage(subSencor).navigation();
    }

    /**
     * 绑定微信
     */
    public void bindWx(String appId, String subSencor,
                       OnBindWxListener onBindWxListener, String position) {
        // The server bind request is sent only after the login succeeds with a code. A login
        // failure goes to doInFail instead.
        wxService.login(new IWXService.LoginListener() {
            @Override
            public void doInSuccess(String code) {
                // One builder is made for each login attempt and shared by the outcome branches
                // below; each branch sets its own bindResult before build.
                BindOnAccountBean.Builder trackerBuild = new BindOnAccountBean.Builder()
                        .bindMethod("绑定微信")
                        .bindAccountId(LoginUtils.getUserId() + "")
                        .position(position);
                // throttleFirst lets the first emission through and drops any more emissions in
                // the next 1000 ms.
                AccountBindModel.bindWx(appId, code,
                        DeviceUtils.getTerminal(BaseApplication.appContext),
                        subSencor)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new RxObserver<BindResultRes>("bindWx") {
                            @Override
                            public void start(Disposable d) {
                                // start runs when the subscription is made, before any result
                                // arrives, so the dialog is showing while the request runs.
                                if (onBindWxListener != null) {
                                    onBindWxListener.showBindWxDialog();
                                }
                            }

                            @Override
                            public void success(BindResultRes data) {
                                // When the listener is null, nothing in this method runs,
                                // including the saved status and the event for "relate".
                                if (onBindWxListener != null) {
                                    // For "merge", only the listener handles the result. For
                                    // "relate", the bind flags are saved as true and a
                                    // LoginChangeEvent is posted. Any other refType skips tracking
                                    // and goes straight to updataDialogUI.
                                    if ("merge".equals(data.getRefType())) {
                                        onBindWxListener.onMergeSuccess(data);
                                        Tracker.Login.BindOnAccount(trackerBuild.bindResult("绑定").build());
                                    } else if ("relate".equals(data.getRefType())) {
                                        LoginUtils.saveBindSatus(BaseApplication.appContext, true, true);
                                        EventBus.getDefault().post(new LoginChangeEvent(true, true));
                                        Tracker.Login.BindOnAccount(trackerBuild.bindResult("关联").build());
                                    }
                                    // Runs for every refType, after any branch-specific work.
                                    onBindWxListener.updataDialogUI(data);

                                }
                            }

                            @Override
                            public void fail(Throwable e) {
                                // Errors that are not a ServerException skip the listener and the
                                // tracker and only show the toast.
                                if (e instanceof ServerException) {
                                    // For this code, the dialog is updated with null data and not
                                    // dismissed.
                                    if (((ServerException) e).getCode() == 11400005) {
                                        if (onBindWxListener != null) {
                                            onBindWxListener.updataDialogUI(null);
                                            Tracker.Login.BindOnAccount(trackerBuild.bindResult("重复绑定").build());
                                        }
                                    } else if (onBindWxListener != null) {
                                        onBindWxListener.dialogDismiss();
                                        Tracker.Login.BindOnAccount(trackerBuild.bindResult("失败").build());
                                    }
                                }
                                // A toast is shown for every failure, whether or not there is a
                                // listener.
                                ToastUtils.toast(e.getMessage());
                            }
                        });
            }

            @Override
            public void doInFail(String exception) {
                // A login failure records no tracker event, unlike the bind failures above.
                if (onBindWxListener != null) {
                    onBindWxListener.dialogDismiss();
                }
                ToastUtils.toast(exception);
            }
        });
    }

    /**
     * 绑定微信后触发
     */
    public interface OnBindWxListener {
        void dialogDismiss();

        void showBindWxDialog();

        /**
         * data is null when a bind fails with server code 11400005.
         */
        void updataDialogUI(BindResultRes data);

        void onMergeSuccess(BindResultRes data);

    }


}
