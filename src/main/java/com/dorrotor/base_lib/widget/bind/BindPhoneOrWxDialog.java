/*
 * Shows a full-screen dialog that guides a user through binding WeChat to a phone login, or the
 * reverse, and then routes the app onward. It switches among five panels: loading, bind prompt,
 * merge success, already related, and empty-result failure. Before display, the host picks the
 * starting panel with showStyle and sets the listener and origin with setBindListener. It then
 * feeds the server reply to updataUI. Every button dismisses through closeDialog and then calls
 * skipTargetPage or accountNotChange, depending on fromType, isChangeAccount and the result flags.
 * Both of those check the stored baby info and leave the actual navigation to BindClickListener.
 */
package com.dorrotor.base_lib.widget.bind;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideApp;
import com.dorrotor.base_lib.utils.glide.GlideHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Extends the platform android.app.DialogFragment, so getDialog, dismiss and the cancel callbacks
 * follow that class's lifecycle.
 */
public class BindPhoneOrWxDialog extends DialogFragment {

/**
 * Package-private so the injector in this package can assign it. onCreateView also assigns it
 * directly.
 */
IGlobalService globalService;
INgmmPlayerService ngmmPlayerService;
private FrameLayout flContainer;
/**
 * Starting style that opens on the loading panel. In updataUI's relate branch it shows the phone
 * as the current account and the WeChat nickname as the other one.
 */
public static final int LOADINGSTYLE = 0;
/**
 * 手机号登录，展示引导绑定微信样式
 */
public static final int BINDWXSTYLE = 1;
/**
 * Defaults to 0, which is LOADINGSTYLE. initData reads it only once, when the view is created, so
 * showStyle must be called earlier to pick the first panel.
 */
private int style;
private LinearLayout llLoading;
private LinearLayout llBindWx;
private TextView tvBindWx;
private ImageView ivBindWxClose;
private LinearLayout llBindSuccess;
private ImageView ivBindSuccessHead;
private TextView tvBindSuccessName;
private TextView tvBindSuccessKnow;
private ImageView ivBindSuccessClose;
private LinearLayout llBindFail;
private LinearLayout llResultFail;
private ImageView ivFailCurrentType;
private TextView tvCurrentName;
private ImageView ivFailChangeType;
private TextView tvChangeName;
private TextView tvChangeAccount;
private TextView tvBindFailKnow;
private ImageView ivBindFailClose;
private TextView tvResultFailKnow;
private ImageView ivResultFailClose;

/**
 * Set only for a merge result, and only when the master user id differs from beforeUserId.
 */
private boolean isChangeAccount;
/**
 * Captured in initData when the view is built, so it holds the account in use before any bind
 * result arrives.
 */
private long beforeUserId;
/**
 * True after a merge or relate result, false after a null or unknown one. onCancel passes it on to
 * accountNotChange.
 */
private boolean bindSuccess;

/**
 * 绑定结果为空时置为true，取消dialog时据此决定后续跳转
 */
private boolean bindResultFail;

/**
 * Marks a dismissal done through closeDialog, so onCancel does not route a second time.
 */
private boolean hasClose;


private BindClickListener bindWxListener;

/**
 * isFromLogin compares this with the login-flow string. Null or any other value counts as not
 * coming from login.
 */
private String fromType;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.base_login_dialog_bind_phone, container);
    // Looked up here as well, so the services are available even when the injector has not run.
    globalService = ARouter.getInstance().navigation(IGlobalService.class);
    ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
    initView(view);
    initData();
    // Must come after initView, because every subscription binds clicks on views that initView
    // finds.
    initListener();

    // The page view is tracked only for phone logins, the case that shows the bind-WeChat prompt.
    if (LoginUtils.isPhoneLogin(BaseApplication.appContext)) {
        Tracker.App.APPPageView("绑定微信", "绑定微信");
    }
    return view;
}

private void initData() {
    beforeUserId = LoginUtils.getUserId();
    // Cancelability follows the login type. A phone login uses the skip-bind-WeChat status, and a
    // WeChat login uses the skip-bind-phone status; a status of 1 allows back-press and
    // outside-touch cancel. With neither login type, setCancelable is not called and the
    // DialogFragment default stays.
    if (LoginUtils.isPhoneLogin(BaseApplication.appContext)) {
        setCancelable(LoginUtils.getSkipBindWxStatus(BaseApplication.appContext) == 1);
    } else if (LoginUtils.isWxLogin(BaseApplication.appContext)) {
        setCancelable(LoginUtils.getSkipBindPhoneStatus(BaseApplication.appContext) == 1);
    }
    // The prompt's close icon always follows the WeChat skip status, whatever the login type.
    ivBindWxClose.setVisibility(LoginUtils.getSkipBindWxStatus(BaseApplication.appContext) == 1 ? View.VISIBLE : View.GONE);
    if (style == LOADINGSTYLE) {
        showLoadingView();
    } else if (style == BINDWXSTYLE) {
        showBindWxView();
    }
}

/**
 * Only resolves view references. It must run before initData, initListener, updataUI or any show*
 * method, all of which touch these fields.
 */
public void initView(View view) {
    flContainer = view.findViewById(R.id.fl_container);

    llLoading = view.findViewById(R.id.ll_bind_loading);
    llBindWx = view.findViewById(R.id.ll_bind_wechat);
    tvBindWx = view.findViewById(R.id.tv_bind_wx);
    ivBindWxClose = view.findViewById(R.id.iv_bind_wx_close);
    llBindSuccess = view.findViewById(R.id.ll_bind_success);
    ivBindSuccessHead = view.findViewById(R.id.iv_bind_success_head);
    tvBindSuccessName = view.findViewById(R.id.tv_bind_success_name);
    tvBindSuccessKnow = view.findViewById(R.id.tv_bind_success_know);
    ivBindSuccessClose = view.findViewById(R.id.iv_bind_success_close);
    llBindFail = view.findViewById(R.id.ll_bind_fail);
    ivFailCurrentType = view.findViewById(R.id.iv_bind_fail_current);
    tvCurrentName = view.findViewById(R.id.tv_bind_fail_current_name);
    ivFailChangeType = view.findViewById(R.id.iv_bind_fail_change);
    tvChangeName = view.findViewById(R.id.tv_bind_fail_change_name);
    tvChangeAccount = view.findViewById(R.id.tv_bind_fail_change_account);
    tvBindFailKnow = view.findViewById(R.id.tv_bind_fail_know);
    ivBindFailClose = view.findViewById(R.id.iv_bind_fail_close);


    llResultFail = view.findViewById(R.id.ll_result_fail);
    tvResultFailKnow = view.findViewById(R.id.tv_result_fail_know);
    ivResultFailClose = view.findViewById(R.id.iv_result_fail_close);
}

/**
 * Each click stream keeps only the first click in each 1000 ms window, so a double tap cannot
 * dismiss or navigate twice. Every handler calls closeDialog before routing, so hasClose is set
 * first.
 */
private void initListener() {
    RxView.clicks(tvBindWx)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("tvBindWx") {
                @Override
                public void success(Object o) {
                    // Binding starts only when a listener is set and the user is logged in by
                    // phone. Otherwise the tap does nothing.
                    if (bindWxListener != null && LoginUtils.isPhoneLogin(BaseApplication.appContext)) {
                        trackElementName("绑定");
                        bindWxListener.bindWx();
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    RxView.clicks(ivBindWxClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("ivBindWxClose") {
                @Override
                public void success(Object o) {
                    trackElementName("关闭");
                    closeDialog();
                    // Records the skip only after the dialog is closed. Routing follows only in
                    // the login flow.
                    saveSkipStatus();

                    //登录，未走账号切换逻辑，关闭后跳转首页、创建宝宝页面
                    if (isFromLogin()) {
                        Log.v("accountbind", "ivBindWxClose");
                        skipTargetPage();
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    // The merge-success confirm and close buttons route the same way. The login flow or a switched
    // master account goes to skipTargetPage; otherwise accountNotChange(true) is called.
    RxView.clicks(tvBindSuccessKnow)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("tvBindSuccessKnow") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    /**
                     * 登录流程或账号已切换时跳转目标页面，否则走账号未改变逻辑
                     */
                    if (isFromLogin() || isChangeAccount) {
                        Log.v("accountbind", "tvBindSuccessKnow:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "tvBindSuccessKnow:accountNotChange");

                        accountNotChange(true);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    RxView.clicks(ivBindSuccessClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("ivBindSuccessClose") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (isFromLogin() || isChangeAccount) {
                        Log.v("accountbind", "ivBindSuccessClose:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "ivBindSuccessClose:accountNotChange");

                        accountNotChange(true);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    // Already-related panel. Without baby info, the listener opens the add-baby page with account
    // switching skipped. With baby info, the app goes straight to the personal bind page. Nothing
    // routes when no listener is set.
    RxView.clicks(tvChangeAccount)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("tvChangeAccount") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (bindWxListener != null) {
                        if (!LoginUtils.isHasBabyInfo(BaseApplication.appContext)) {
                            Log.v("accountbind", "tvChangeAccount:openAddBabyInfoPageAndSkipChangeAccount");

                            bindWxListener.openAddBabyInfoPageAndSkipChangeAccount();
                        } else {
                            Log.v("accountbind", "tvChangeAccount:goPersonChangeAccount");
                            goPersonChangeAccount();
                        }
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    // The already-related confirm and close buttons send the login flow to skipTargetPage and
    // everything else to accountNotChange(true).
    RxView.clicks(tvBindFailKnow)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("tvBindFailKnow") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (isFromLogin()) {
                        Log.v("accountbind", "tvBindFailKnow:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "tvBindFailKnow:accountNotChange");

                        accountNotChange(true);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    RxView.clicks(ivBindFailClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("ivBindFailClose") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (isFromLogin()) {
                        Log.v("accountbind", "ivBindFailClose:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "ivBindFailClose:accountNotChange");

                        accountNotChange(true);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    // Both result-fail buttons pass false to accountNotChange, unlike the success and related
    // panels, which pass true. This lets the listener tell a failed result apart.
    RxView.clicks(tvResultFailKnow)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("tvResultFailKnow") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (isFromLogin()) {
                        Log.v("accountbind", "tvResultFailKnow:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "tvResultFailKnow:accountNotChange");

                        accountNotChange(false);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });

    RxView.clicks(ivResultFailClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new RxObserver<Object>("ivResultFailClose") {
                @Override
                public void success(Object o) {
                    closeDialog();

                    if (isFromLogin()) {
                        Log.v("accountbind", "ivResultFailClose:skipTargetPage");

                        skipTargetPage();
                    } else {
                        Log.v("accountbind", "ivResultFailClose:accountNotChange");

                        accountNotChange(false);
                    }
                }

                @Override
                public void fail(Throwable e) {
                }

                @Override
                public void start(Disposable disposable) {
                }
            });
}

@Override
public void onActivityCreated(Bundle savedInstanceState) {
    // requestFeature must run before super.onActivityCreated, which sets the dialog's content
    // view. A window feature cannot be requested after content is added.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    super.onActivityCreated(savedInstanceState);
    // A fully transparent background lets the layout draw its own card over the full-screen window
    // set on the next line.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}

private void saveSkipStatus() {
    LoginUtils.saveSkipStatus(BaseApplication.appContext);
}

/**
 * Opens the personal bind page with loginBindSkip set to true.
 */
private void goPersonChangeAccount() {
    //跳转个人绑定微信和手机号页面
    ARouterEx.Person.skipToBindWxAndPhone()
            .withBoolean("loginBindSkip", true)
            .navigation();
}

/**
 * Sets hasClose after dismiss. onCancel reads it to avoid a second round of routing.
 */
private void closeDialog() {
    dismiss();

    hasClose = true;
}

/**
 * Does nothing without a listener. Without baby info it opens the add-baby page; with baby info it
 * opens the home page.
 */
public void skipTargetPage() {
    if (bindWxListener != null) {
        if (!LoginUtils.isHasBabyInfo(BaseApplication.appContext)) {
            bindWxListener.openAddBabyInfoPage();
            Log.v("accountbind", "改变账号信息,无宝宝信息");

        } else {
            bindWxListener.openHomeMainPage();
            Log.v("accountbind", "改变账号信息,有宝宝信息");
        }
    }
}


/**
 * klowType reaches the listener only when baby info exists. Without baby info the add-baby page
 * opens and the flag is dropped.
 */
private void accountNotChange(boolean klowType) {
    if (bindWxListener != null) {
        if (!LoginUtils.isHasBabyInfo(BaseApplication.appContext)) {
            bindWxListener.openAddBabyInfoPage();
            Log.v("accountbind", "未改变账号信息,无宝宝信息");

        } else {
            bindWxListener.onAccountNotChange(klowType);
            Log.v("accountbind", "未改变账号信息,有宝宝信息");

        }
    }
}

@Override
public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
}

@Override
public void onStart() {
    super.onStart();

    // FLAG_DIM_BEHIND is switched on with dimAmount 0.0, so the content behind is not darkened.
    // This runs again on every onStart.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.dimAmount = 0.0f;
    attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    window.setAttributes(attributes);
}

/**
 * Must be called after onCreateView, because it writes to views. A null reply shows the failure
 * panel, merge shows success, relate shows the already-related panel, and any other refType closes
 * with a toast.
 */
public void updataUI(BindResultRes bindResultRes) {
    // A null reply sets bindResultFail. Outside the login flow, a later cancel then takes the
    // accountNotChange path.
    if (bindResultRes == null) {
        bindSuccess = false;
        bindResultFail  = true;
        showBindFailView();
        return;
    }

    /**
     * merge：合并账号，展示绑定成功页面；relate：展示账号已关联页面
     */
    if ("merge".equals(bindResultRes.getRefType())) {
        //绑定成功后，展示主账号头像
        GlideApp.with(BaseApplication.appContext)
                .load(bindResultRes.getMasterUserHeadUrl())
                .apply(GlideHelper.getAvatatOptions(BaseApplication.appContext))
                .into(ivBindSuccessHead);

        tvBindSuccessName.setVisibility(TextUtils.isEmpty(bindResultRes.getMasterUserNickName()) ? View.GONE : View.VISIBLE);
        tvBindSuccessName.setText(bindResultRes.getMasterUserNickName());
        showBindSuccessView();

        // For example, with beforeUserId 100 and master id 200, the account changed: the global
        // service is notified and the audio player is released. With a master id of 100 nothing is
        // notified.
        isChangeAccount = bindResultRes.getMasterUserId() != beforeUserId;

        if (isChangeAccount) {
            // Each service call is skipped when its lookup gave null.
            if (globalService != null) {
                globalService.accountChange();
            }
            if (ngmmPlayerService != null) {
                ngmmPlayerService.releaseAudioPlayer();
            }
        }

        bindSuccess = true;
    } else if ("relate".equals(bindResultRes.getRefType())) {
        // The icon and name pairs swap with the style. Loading style shows the phone as current
        // and the WeChat nickname as the other account; bind-WeChat style shows the reverse. Any
        // other style leaves them unset.
        if (style == LOADINGSTYLE) {
            ivFailCurrentType.setImageDrawable(getResources().getDrawable(R.drawable.login_bind_phone));
            ivFailChangeType.setImageDrawable(getResources().getDrawable(R.drawable.login_bind_wechat));
            tvCurrentName.setVisibility(TextUtils.isEmpty(bindResultRes.getPhone()) ? View.GONE : View.VISIBLE);
            tvCurrentName.setText(bindResultRes.getPhone());
            tvChangeName.setVisibility(TextUtils.isEmpty(bindResultRes.getAuthLoginUserNickName()) ? View.GONE : View.VISIBLE);
            tvChangeName.setText(bindResultRes.getAuthLoginUserNickName());
        } else if (style == BINDWXSTYLE) {
            ivFailCurrentType.setImageDrawable(getResources().getDrawable(R.drawable.login_bind_wechat));
            ivFailChangeType.setImageDrawable(getResources().getDrawable(R.drawable.login_bind_phone));
            tvCurrentName.setVisibility(TextUtils.isEmpty(bindResultRes.getAuthLoginUserNickName()) ? View.GONE : View.VISIBLE);
            tvCurrentName.setText(bindResultRes.getAuthLoginUserNickName());
            tvChangeName.setVisibility(TextUtils.isEmpty(bindResultRes.getPhone()) ? View.GONE : View.VISIBLE);
            tvChangeName.setText(bindResultRes.getPhone());
        }
        showRelateSuccessView();

        bindSuccess = true;
    } else {
        // This covers any other refType, including null. The plain dismiss leaves hasClose false
        // and calls no listener method, so no routing happens.
        ToastUtils.toast("账号绑定失败");

        bindSuccess = false;
        dismiss();
    }
}

/**
 * Only stores the value. Before onCreateView it picks the first panel; afterwards it affects only
 * the relate branch of updataUI.
 */
public void showStyle(int style) {
    this.style = style;
}

/**
 * Public way to switch back to the loading panel once the views exist, for example while waiting
 * for the bind result.
 */
public void loginLoadingView() {
    showLoadingView();
}

/**
 * Each show* method makes exactly one of the five panel containers visible and hides the other
 * four.
 */
private void showLoadingView() {
    llLoading.setVisibility(View.VISIBLE);
    llBindWx.setVisibility(View.GONE);
    llBindFail.setVisibility(View.GONE);
    llBindSuccess.setVisibility(View.GONE);
    llResultFail.setVisibility(View.GONE);
}

private void showBindWxView() {
    llLoading.setVisibility(View.GONE);
    llBindWx.setVisibility(View.VISIBLE);
    llBindFail.setVisibility(View.GONE);
    llBindSuccess.setVisibility(View.GONE);
    llResultFail.setVisibility(View.GONE);
}

/**
 * The already-related content lives inside the llBindFail container, which is why that container
 * is the one shown here.
 */
private void showRelateSuccessView() {
    llLoading.setVisibility(View.GONE);
    llBindWx.setVisibility(View.GONE);
    llBindFail.setVisibility(View.VISIBLE);
    llBindSuccess.setVisibility(View.GONE);
    llResultFail.setVisibility(View.GONE);
}

private void showBindSuccessView() {
    llLoading.setVisibility(View.GONE);
    llBindWx.setVisibility(View.GONE);
    llBindFail.setVisibility(View.GONE);
    llBindSuccess.setVisibility(View.VISIBLE);
    llResultFail.setVisibility(View.GONE);
}

private void showBindFailView() {
    llLoading.setVisibility(View.GONE);
    llBindWx.setVisibility(View.GONE);
    llBindFail.setVisibility(View.GONE);
    llBindSuccess.setVisibility(View.GONE);
    llResultFail.setVisibility(View.VISIBLE);
}

/**
 * Passing the login-flow string as fromType makes every button route to skipTargetPage. A null
 * listener turns all routing and the bind action into no-ops.
 */
public void setBindListener(BindClickListener listener, String fromType) {
    this.bindWxListener = listener;
    this.fromType = fromType;
}

/**
 * Implemented by the host, which owns every navigation this dialog triggers.
 */
public interface BindClickListener {
    void bindWx();
    void openAddBabyInfoPage();
    void openAddBabyInfoPageAndSkipChangeAccount();
    void openHomeMainPage();
    /**
     * The value is true from the success and related panels, false from the result-fail panels,
     * and bindSuccess when cancelled.
     */
    void onAccountNotChange(boolean b);
}

private boolean isFromLogin() {
    return "登录流程".equals(fromType);
}

/**
 * Runs on back press or outside touch while the dialog is cancelable. Only a null-result failure
 * outside the login flow goes to accountNotChange(bindSuccess), for example false after a null
 * reply. Every other cancel, including one from the loading or prompt panel, goes to
 * skipTargetPage. super.onCancel is reached only when closeDialog has already run.
 */
@Override
public void onCancel(DialogInterface dialog) {
    if (!hasClose) {
        closeDialog();

        if (bindResultFail && !isFromLogin()) {
            Log.v("accountbind", "onCancel:accountNotChange:" + bindSuccess);

            accountNotChange(bindSuccess);
        } else {
            Log.v("accountbind", "onCancel:skipTargetPage");

            skipTargetPage();
        }
    } else {
        super.onCancel(dialog);
    }
}

/**
 * Sends a click event with page name and title both set to the same string used by the page view
 * in onCreateView.
 */
private void trackElementName(String elementName) {
    Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
            .elementName(elementName)
            .pageName("绑定微信")
            .pageTitle("绑定微信"));
}
}
