/*
 * Shows and handles the game app's parent settings screen, which is reached through the ARouter
 * route it is registered under. onCreate inflates the layout. initView then binds views and click
 * targets, initData fills the cache size, version and screen-time labels, and initListener adds
 * throttled handlers; each later step relies on views bound earlier. Taps arrive in onClick, which
 * logs a tracking event and hands off to a helper that opens a dialog, a page, the dialer or
 * WeChat. Screen-time limits are kept in shared preferences as seconds, and logout calls the
 * account service before clearing local login state.
 */
package com.ralvavan.gameapp.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.req.LogoutReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.DataCleanUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.gameapp.TwoButtonDialog;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.widget.SelectTimeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = ARouterEx.GameApp.SETTING)
public class GameSettingActivity extends BaseGameAppActivity implements View.OnClickListener {

    /**
     * Both services are filled in onCreate by ARouter lookup and either may be null, so each use
     * checks first.
     */
    IPushService pushService;
    IWXService wxService;

    private ImageView ivHeaderTitle;
    private TextView tvTime;
    private TextView tvCache;
    private TextView tvAppVersion;
    private TextView tvLogout;
    private RelativeLayout userProtocol;
    private RelativeLayout privacyPolicy;
    /**
     * Dialog fields are reassigned each time a dialog opens; the listeners dismiss through the
     * field, so they close the most recently built dialog.
     */
    private SelectTimeDialog selectTimeDialog;
    private TwoButtonDialog logoutDialog;
    private TwoButtonDialog cleanCashDialog;

    /**
     * Page name and title are sent with the page view and with every element-click event in
     * onClick.
     */
    private String trackPageName = "游戏app设置";
    private String trackPageTitle = "家长设置";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Services are looked up here directly, so the fields are set whether or not ARouter's
        // autowired injector has run for this activity.
        pushService = ARouter.getInstance().navigation(IPushService.class);
        wxService = ARouter.getInstance().navigation(IWXService.class);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null; initData and initListener then depend on the fields that initView binds.
        setContentView(R.layout.activity_game_setting);

        initView();
        initData();
        initListener();

        Tracker.App.APPPageView(trackPageTitle, trackPageName);
    }

    private void initListener() {
        // throttleFirst passes the first click and drops any others within the next 1000 ms, so a
        // double tap opens the agreement page once; errors and subscription start are ignored.
        RxView.clicks(userProtocol).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Object>("userProtocol") {
            @Override
            public void success(Object object) {
                skipToAgreement(1);
            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable disposable) {

            }
        });

        RxView.clicks(privacyPolicy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Object>("privacyPolicy") {
            @Override
            public void success(Object object) {
                // Type 2 selects the privacy policy; the same number picks both the URL and the
                // route extra.
                skipToAgreement(2);
            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable disposable) {

            }
        });

        // The account-termination row is not bound in initView; it is looked up here and opens the
        // dialer with a fixed number.
        RxView.clicks(findViewById(R.id.item_account_terminate)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Object>("privacyPolicy") {
            @Override
            public void success(Object object) {
                call(GameSettingActivity.this,"4000000000");
            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable disposable) {

            }
        });


    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed. NEW_TASK lets a non-activity context start it, and any
     * failure, such as no dialer being available, is printed and swallowed.
     */
    private void call(Context context, String phone) {
        try{
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(dialIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passes the type both to build the agreement URL and to the route, e.g. 1 for the user
     * agreement row.
     */
    private void skipToAgreement(int type) {
        ARouterEx.GameApp.skipToAgreement(AppUrlAddress.getGameAppAggrementUrl(type),type).navigation();

    }

    private void initView() {
        ivHeaderTitle = findViewById(R.id.iv_header_title);
        tvTime = findViewById(R.id.tv_time);
        tvCache = findViewById(R.id.tv_cache);
        tvAppVersion = findViewById(R.id.tv_app_version);
        tvLogout = findViewById(R.id.tv_logout);
        userProtocol = findViewById(R.id.user_protocol);
        privacyPolicy = findViewById(R.id.privacy_policy);

        // These rows go through onClick without throttling, unlike the rows wired in initListener.
        findViewById(R.id.iv_header_back).setOnClickListener(this);
        findViewById(R.id.change_time).setOnClickListener(this);
        findViewById(R.id.copy_wechat).setOnClickListener(this);
        findViewById(R.id.item_cache).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
        findViewById(R.id.my_account).setOnClickListener(this);
        findViewById(R.id.copy_userinfo).setOnClickListener(this);
    }

    private void initData() {
        getCashSize();

        ivHeaderTitle.setImageResource(R.drawable.gameapp_header_title_setting);

        String appVersionName = AppUtils.getAppVersionName(this);
        tvAppVersion.setText("v" + appVersionName);

        // The stored value is in seconds. A negative value means no limit, 0 is shown as the
        // 15-minute default, and any other value is divided into whole minutes, e.g. 1800 shows
        // 30分钟 and 90 shows 1分钟.
        int time = SharePreferenceUtils.getGameAppScreenTimes();
        if (time < 0) {
            tvTime.setText("无限制");
        } else if (time == 0){
            tvTime.setText("15分钟");
        }else {
            tvTime.setText(time/60+"分钟");
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to Sensors analytics before dispatching; every branch except back also
        // sends its own element-click event.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        int i = v.getId();
        if (i == R.id.iv_header_back) {
            finish();

        } else if (i == R.id.copy_wechat) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("联系客服")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            startActivity(new Intent(this, CopyWechatIdActivity.class));

        } else if (i == R.id.change_time) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("护眼模式")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            selectTime();

        } else if (i == R.id.item_cache) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("清除缓存")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            cleanCash();

        } else if (i == R.id.tv_logout) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("退出登录")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            logout();

        } else if (i == R.id.my_account) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("我的帐号")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            goMyAccount();
        } else if (i == R.id.copy_userinfo) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("复制用户信息")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));

            copyUserInfo();
        }
    }

    private void copyUserInfo() {
        StringBuilder builder = new StringBuilder();
        // Builds four lines (user id, app version, system and model) with no newline after the
        // last one.
        builder.append("userid：").append(LoginUtils.getUserId()).append("\n");
        builder.append("app版本：").append("v").append(DeviceUtils.getAppVersionName(this)).append("\n");
        builder.append("手机系统：").append(DeviceUtils.getPhoneSystem(this)).append("\n");
        builder.append("手机型号：").append(DeviceUtils.getPhoneModel(this));

        // The text is copied before WeChat is checked, so it stays on the clipboard even when
        // WeChat is missing or wxService is null; in the null case no toast is shown.
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(builder.toString());

        if (wxService != null) {
            IWXAPI wxapi = wxService.getWXAPI(WXEntryUtils.getWxAppId(this));
            boolean app = wxapi.isWXAppInstalled();
            if (app){
                wxapi.openWXApp();

                ToastUtils.toast("信息已复制，快去微信粘贴给客服吧");
            }else {
                ToastUtils.toast("您还没有安装微信");
            }
        }


    }


    private void goMyAccount() {
        ARouterEx.GameApp.skipToAccountPage().navigation();
    }

    private void logout() {
        // In this dialog the left button confirms and the right cancels, the reverse of the cache
        // dialog.
        logoutDialog = new TwoButtonDialog.Builder(this)
                .setContentText("确定退出登录？")
                .setRightBtmText("取消")
                .setLeftBtmText("确认")
                .setListener(new TwoButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onClickRightButton() {
                        logoutDialog.dismiss();
                    }

                    @Override
                    public void onClickLeftButton() {
                        // The request is sent asynchronously, so the dialog is dismissed before
                        // the server answers.
                        doLogout();
                        logoutDialog.dismiss();
                    }
                })
                .build();

        logoutDialog.show();
    }

    private void doLogout() {
        LogoutReq req = new LogoutReq();
        // The request carries the access token (with an empty default), the user id and the
        // terminal type.
        req.setAccessToken(LoginUtils.getAccessToken(this, ""));
        req.setUserId(LoginUtils.getUserId(this));
        req.setTerminal(DeviceUtils.getTerminal(this));

        Call<VoidResponse> call = ServiceFactory.getServiceFactory().getAccountService(this).logout(req);
        call.enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call,
                                   Response<VoidResponse> response) {
                // A non-2xx status or an empty body shows a failure toast; a body whose code is
                // not the success code leaves the screen as it is.
                if (!response.isSuccessful()) {
                    showMsg("退出登录失败");
                } else {
                    VoidResponse res = response.body();
                    if (res == null) {
                        showMsg("退出登录失败");

                    } else {
                        int code = res.getCode();
                        if (NgmmConstant.NET_SUCCESS_CODE == code) {
                            // Local login data and WebView login cookies are cleared, and the push
                            // account is unbound if that service exists, before the login page
                            // opens.
                            LoginUtils.logoutClear(GameSettingActivity.this);
                            WebViewCookieUtils.clearLoginInfoCookie(GameSettingActivity.this);
                            if (pushService != null){
                                pushService.unBindPushAccount();
                            }
                            // CLEAR_TASK together with NEW_TASK removes the activities already in
                            // the task, so back cannot return to logged-in screens; finish ends
                            // this one as well.
                            ARouterEx.GameApp.skipToLoginPage().withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                // Transport failures such as having no network land here; this stops any loading
                // dialog and shows a retry toast.
                ProgressDialogUtil.stopLoad();
                ToastUtils.toast(getApplicationContext(), "网络开小差,请稍后重试");
            }
        });

    }

    private void showMsg(String msg) {
        ToastUtils.toast(msg);
    }

    private void selectTime() {
        selectTimeDialog = new SelectTimeDialog.Builder(this)
                .setRightBtmText("确定")
                .setListener(new SelectTimeDialog.OnButtonClickListener() {
                    @Override
                    public void onClickRightButton(int position,String text) {
                        if (!TextUtils.isEmpty(text)){
                            // Maps the picked row to minutes, with -1 meaning no limit, and stores
                            // the value as seconds. For example, position 3 gives 30*60 = 1800,
                            // and position 7 gives -60, which initData reads back as unlimited.
                            int[] time = new int[]{10,15,20,30,40,50,60,-1};

                            tvTime.setText(text);
                            // A position past the table updates only the label; an empty text
                            // changes nothing and just closes the dialog.
                            if (position<time.length){
                                SharePreferenceUtils.setGameAppScreenTimes(time[position]*60);
                            }
                        }
                        selectTimeDialog.dismiss();
                    }
                })
                .build();

        selectTimeDialog.show();
    }

    private void cleanCash() {
        // Shows a toast instead of the dialog when no size was read or the label reads 0K.
        if (tvCache.getText() == null || "0K".equals(tvCache.getText())) {
            ToastUtils.toast(getApplicationContext(), "没有缓存可以清理哦", ToastUtils.NO_BOTTOM_TAB);

        }else {
            cleanCashDialog = new TwoButtonDialog.Builder(this)
                    .setContentText("清理缓存可能会导致图片加载变慢，确定清理?")
                    .setLeftBtmText("取消")
                    .setRightBtmText("确定")
                    .setListener(new TwoButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClickRightButton() {
                            cleanAllCash();
                            cleanCashDialog.dismiss();
                        }

                        @Override
                        public void onClickLeftButton() {
                            cleanCashDialog.dismiss();
                        }
                    })
                    .build();
            cleanCashDialog.show();
        }
    }

    private void cleanAllCash() {
        // The size is recomputed after clearing so the label reflects what remains.
        DataCleanUtils.clearAllCache(this);
        getCashSize();

        ToastUtils.toast(getApplicationContext(), "清除缓存成功", ToastUtils.NO_BOTTOM_TAB);

    }

    //获取应用内所有缓存大小
    private void getCashSize() {
        // Called from initData and after clearing; if computing the size throws, the label keeps
        // its previous text and a toast reports the failure.
        try {
            String cash = DataCleanUtils.getTotalCacheSize(this);
            tvCache.setText(cash);
        } catch (Exception e) {
            ToastUtils.toast(getApplicationContext(), "计算缓存失败", ToastUtils.NO_BOTTOM_TAB);
            e.printStackTrace();
        }

    }
}
