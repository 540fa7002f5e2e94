/*
 * A full-screen, transparent dialog fragment that guides account binding by showing one of five
 * panels in one layout: loading, bind prompt, bind success, relate or account change, and result
 * failure. Before the dialog is shown, the caller sets the panel through showStyle and the
 * callbacks through setBindListener. onCreateView then finds the views, picks cancelability from
 * the login type and the panel from style, and starts a config query that controls the close
 * button. updataUI later maps a BindResultRes to a panel. The click handlers, each throttled,
 * dismiss the dialog and call the BindClickListener to open the main page, start binding or
 * refresh the account page.
 */
package com.ralvavan.gameapp.login.bind;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.model.AccountBindModel;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideApp;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.gameapp.R;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GameAppBindDialog extends DialogFragment {
    /**
     * Values for showStyle: initData maps 0 to the loading panel, 1 to the bind prompt and 2 to
     * the account-change panel, and any other value leaves the panels as the layout declares them.
     */
    public static final int LOADINGSTYLE = 0;
    public static final int BINDWXSTYLE = 1;
    public static final int ACCOUNTCHANGESTYLE = 2;
    /**
     * Callbacks made by the dialog: skipTargetPage calls openGameAppMainPage, the bind button
     * calls bindWx for phone logins, and the fail-path handlers call refreshAccountPage when the
     * dialog was not opened from login.
     */
    public interface BindClickListener{
        public void openGameAppMainPage();
        public void bindWx();
        public void refreshAccountPage();
    }
    private FrameLayout flContainer;

    private LinearLayout llLoading;//绑定微信loading页面
    private TextView tvBindWx;
    private ImageView ivBindWxClose;
    private LinearLayout llBindWx;//绑定微信

    private LinearLayout llBindSuccess;//绑定成功
    private ImageView ivBindSuccessHead;
    private TextView tvBindSuccessName;
    private ImageView ivBindSuccessClose;

    private LinearLayout llBindFail;//绑定失败
    private TextView tvBindFailKnow;
    private ImageView ivBindFailClose;
    private ImageView ivBindFailTitle;

    /**
     * Panel shown by showBindFailView when the bind result is null; it is separate from
     * llBindFail, which showRelateSuccessView and showAccountChangeView use.
     */
    private LinearLayout llResultFail;
    private ImageView ivResultFailClose;

    /**
     * Page name and title sent with the tracker events below, both the click events and the page
     * view in showBindWxView.
     */
    private String trackPageName = "游戏app绑定微信";
    private String trackPageTitle = "绑定微信";
    private BindClickListener bindWxListener;
    /**
     * Set by setBindListener; decides whether closing the fail, relate or result-fail panel goes
     * on to the main page or refreshes the account page.
     */
    private boolean isFromLogin;
    /**
     * Read only once, in initData during onCreateView, so calling showStyle after the view exists
     * does not change the panel.
     */
    private int style;
    /**
     * Package-private so the ARouter injector can assign it; onCreateView also looks it up
     * directly.
     */
    INgmmPlayerService ngmmPlayerService;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which
        // DialogFragment does in super.onActivityCreated, so this call has to come first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent background and match-parent size let the layout's own panels fill the
        // screen without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gameapp_dialog_bind,container);
        ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
        // initView must run first, because initData and initListener both use the view fields it
        // assigns.
        initView(view);
        initData();
        initListener();
        return view;
    }

    private void initData(){
        // Cancel by back press or outside touch is allowed only when the stored skip flag for the
        // missing credential equals 1: phone users may skip the WeChat bind, and WeChat users may
        // skip the phone bind. If neither login type matches, cancelability keeps its default.
        if(LoginUtils.isPhoneLogin(BaseApplication.appContext)) {
            setCancelable(LoginUtils.getSkipBindGameAppWxStatus(BaseApplication.appContext) == 1);
        }else if(LoginUtils.isWxLogin(BaseApplication.appContext)){
            setCancelable(LoginUtils.getSkipBindGameAppPhoneStatus(BaseApplication.appContext) == 1);
        }
        if(style==LOADINGSTYLE){
            showLoadingView();
        }else if(style==BINDWXSTYLE){
            showBindWxView();
        }else if(style==ACCOUNTCHANGESTYLE){
            showAccountChangeView();
        }
        // The query is asynchronous, so the panel is already chosen when the close button's
        // visibility is updated.
        initSkipStatus();
    }

    private void showAccountChangeView(){
        // Reuses the llBindFail panel and only swaps its title image.
        ivBindFailTitle.setImageDrawable(getResources().getDrawable(R.drawable.gameapp_change_account_icon));
        showRelateSuccessView();
    }

    /**
     * Stores the fetched skip config through LoginUtils, then shows the WeChat close button only
     * when the WeChat skip flag is 1. A null result or a failure leaves the stored flags and the
     * button as they were, and the cancelability set in initData is not recomputed here.
     */
    public void initSkipStatus(){
        AccountBindModel.queryConfig()
                .subscribe(new RxObserver<QueryConfigRes>("QueryConfig") {
                    @Override
                    public void success(QueryConfigRes res) {
                        if(res!=null) {
                            LoginUtils.setSkipBindStatus(BaseApplication.appContext, res.getValsBean());
                            //只有允许跳过绑定微信时才显示关闭按钮
                            ivBindWxClose.setVisibility(LoginUtils.getSkipBindGameAppWxStatus(BaseApplication.appContext) == 1 ? View.VISIBLE : View.GONE);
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

    public void initView(View view){
        flContainer = (FrameLayout) view.findViewById(R.id.fl_container);
        llLoading = (LinearLayout) view.findViewById(R.id.ll_bind_loading);
        llBindWx = (LinearLayout) view.findViewById(R.id.ll_bind_wechat);
        tvBindWx = (TextView) view.findViewById(R.id.tv_bind_wx);
        ivBindWxClose = (ImageView) view.findViewById(R.id.iv_bind_wx_close);

        llBindSuccess = (LinearLayout) view.findViewById(R.id.ll_bind_success);
        ivBindSuccessHead = (ImageView) view.findViewById(R.id.iv_bind_success_head);
        tvBindSuccessName = (TextView) view.findViewById(R.id.tv_bind_success_name);
        ivBindSuccessClose = (ImageView) view.findViewById(R.id.iv_bind_success_close);

        llBindFail = (LinearLayout) view.findViewById(R.id.ll_bind_fail);
        tvBindFailKnow = (TextView) view.findViewById(R.id.tv_bind_fail_know);
        ivBindFailClose = (ImageView) view.findViewById(R.id.iv_bind_fail_close);
        ivBindFailTitle = (ImageView) view.findViewById(R.id.iv_bind_fail_title);

        llResultFail = (LinearLayout) view.findViewById(R.id.ll_result_fail);
        ivResultFailClose = (ImageView) view.findViewById(R.id.iv_result_fail_close);

    }

    private void initListener(){
        // throttleFirst passes the first tap in each 1000 ms window, so taps at 0, 400 and 1200 ms
        // deliver the ones at 0 and 1200.
        RxView.clicks(tvBindWx)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("tvBindWx") {
                    @Override
                    public void success(Object o) {
                        // With no listener, or with a login that is not by phone, the tap does
                        // nothing.
                        if(bindWxListener!=null && LoginUtils.isPhoneLogin(BaseApplication.appContext)) {
                            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                    .elementName("绑定")
                                    .pageName(trackPageName)
                                    .pageTitle(trackPageTitle));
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
                        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                                .elementName("关闭")
                                .pageName(trackPageName)
                                .pageTitle(trackPageTitle));
                        // The skip is recorded after dismissing and before the main page opens.
                        closeDialog();
                        saveSkipStatus();
                        skipTargetPage();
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
                        skipTargetPage();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }

                    @Override
                    public void start(Disposable disposable) {

                    }
                });

        RxView.clicks(tvBindFailKnow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Object>("tvBindFailKnow") {
                    @Override
                    public void success(Object o) {
                        // The acknowledge button on the fail panel hands off to the other app
                        // instead of the main page.
                        closeDialog();
                        goNgmmApp();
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
                        // Outside the login flow, bindWxListener is called without a null check,
                        // so setBindListener must have been called.
                        if(isFromLogin) {
                            skipTargetPage();
                        }else{
                            bindWxListener.refreshAccountPage();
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
                        // Outside the login flow, this close only dismisses the dialog.
                        if(isFromLogin) {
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
    }

    ///前往母包app
    private void goNgmmApp() {
        // startActivity throws ActivityNotFoundException when no app provides this component, and
        // that drops into the catch below.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.ralvavan.niangaomama","com.ralvavan.niangaomama.splash.view.SplashActivity");
            intent.setComponent(cn);
            startActivity(intent);
            // The follow-up is posted to the main thread, where the listener's page work belongs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if (isFromLogin) {
                        skipTargetPage();
                    } else {
                        bindWxListener.refreshAccountPage();

                    }
                }
            });
        } catch (Exception e) {
            ToastUtils.toast("您还没安装年糕妈妈app哦~");
            if(isFromLogin) {
                // From login with a listener set, this navigates to the game app route with
                // skipKey true rather than using openGameAppMainPage; with no listener, nothing
                // navigates.
                if(bindWxListener!=null){
                    ARouterEx.GameApp.skipToGameApp(true).withBoolean("skipKey",true).navigation();
                }
            }else{
                // Outside login, this refreshes the account page and then opens the download web
                // page.
                bindWxListener.refreshAccountPage();
                ARouterEx.Base.skipToNormalLandscapeWebPage(NgmmConstant.getNgmmDownloadAddress,false,false).navigation();
            }
        }
    }


    //保存微信绑定跳过状态
    private void saveSkipStatus() {
        LoginUtils.saveSkipStatus(BaseApplication.appContext);
    }

    private void closeDialog(){
        dismiss();
    }


    /**
     * Does nothing when no listener is set, so callers may call it unconditionally.
     */
    public void skipTargetPage(){
        if(bindWxListener!=null){
            bindWxListener.openGameAppMainPage();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // dimAmount 0 with FLAG_DIM_BEHIND keeps the dim flag set but produces no visible
        // darkening behind the dialog.
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    /**
     * 根据绑定结果展示对应的页面
     * @param res
     */
    public void updataUI(BindResultRes res) {
       // The panel views must exist, so this is only valid after onCreateView has run.
       if(res == null){
           showBindFailView();
       }else{
           // Calling equals on the literal keeps a null refType from throwing; it falls through to
           // the toast and dismiss branch.
           if("merge".equals(res.getRefType())) {
               GlideApp.with(BaseApplication.appContext).load(res.getMasterUserHeadUrl()).apply(GlideHelper.getGameAppAvatatOptions(BaseApplication.appContext)).into(ivBindSuccessHead);
               // An empty or null nickname hides the name row rather than showing a blank line.
               tvBindSuccessName.setVisibility(TextUtils.isEmpty(res.getMasterUserNickName()) ? View.GONE : View.VISIBLE);
               tvBindSuccessName.setText(res.getMasterUserNickName());
               showBindSuccessView();
           }else if("relate".equals(res.getRefType())){
               showRelateSuccessView();
           }else{
               ToastUtils.toast("账号绑定失败");
               dismiss();
           }
       }
    }

    /**
     * Must be called before the view is created, because initData reads style only once.
     */
    public void showStyle(int style){
        this.style = style;
    }

    /**
     * Switches to the loading panel after the view exists, for example while a bind request runs.
     */
    public void loginLoadingView(){
        showLoadingView();
    }



    /**
     * 展示绑定loading
     */
    private void showLoadingView(){
        // Each show method makes exactly one of the five panels visible and hides the other four.
        llLoading.setVisibility(View.VISIBLE);
        llBindWx.setVisibility(View.GONE);
        llBindFail.setVisibility(View.GONE);
        llBindSuccess.setVisibility(View.GONE);
        llResultFail.setVisibility(View.GONE);
    }

    private void showBindWxView(){
        Tracker.App.APPPageView(trackPageTitle,trackPageName);
        llLoading.setVisibility(View.GONE);
        llBindWx.setVisibility(View.VISIBLE);
        llBindFail.setVisibility(View.GONE);
        llBindSuccess.setVisibility(View.GONE);
        llResultFail.setVisibility(View.GONE);
    }

    /**
     * Shows the llBindFail panel, so its close button goes through the ivBindFailClose handler and
     * its acknowledge button through goNgmmApp.
     */
    private void showRelateSuccessView(){
        llLoading.setVisibility(View.GONE);
        llBindWx.setVisibility(View.GONE);
        llBindFail.setVisibility(View.VISIBLE);
        llBindSuccess.setVisibility(View.GONE);
        llResultFail.setVisibility(View.GONE);
    }

    //绑定成功
    private void showBindSuccessView(){
        llLoading.setVisibility(View.GONE);
        llBindWx.setVisibility(View.GONE);
        llBindFail.setVisibility(View.GONE);
        llBindSuccess.setVisibility(View.VISIBLE);
        llResultFail.setVisibility(View.GONE);
    }

    //绑定失败
    private void showBindFailView(){
        llLoading.setVisibility(View.GONE);
        llBindWx.setVisibility(View.GONE);
        llBindFail.setVisibility(View.GONE);
        llBindSuccess.setVisibility(View.GONE);
        llResultFail.setVisibility(View.VISIBLE);
    }

    /**
     * Should be called before the user can tap any button, since several handlers call the
     * listener without a null check.
     */
    public void setBindListener(BindClickListener listener,boolean isFromLogin){
        this.bindWxListener = listener;
        this.isFromLogin = isFromLogin;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        closeDialog();
        skipTargetPage();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException thrown after
        // onSaveInstanceState, at the cost of the added fragment possibly being lost on state
        // restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
