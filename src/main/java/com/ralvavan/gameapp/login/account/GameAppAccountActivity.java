/*
 * Shows the signed-in user's account page and lets the user bind WeChat or a phone, or switch to a
 * linked account. On creation the presenter queries user info, and updateView lays out the page
 * from the bind reference type and the current login type. Each clickable view is throttled to one
 * click per second and forwards to the bind helper, a bind dialog or goBack. Several callbacks
 * (updateDialogUI, refreshAccountPage) call initEvent again, which re-runs the query so the page
 * redraws with fresh data. Back leaves either by finishing or, when opened from login, by jumping
 * to the game app main page.
 */
package com.ralvavan.gameapp.login.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.gameapp.TwoButtonDialog;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.login.bind.GameAppBindDialog;
import com.ralvavan.gameapp.utils.GameAppBindHelper;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = ARouterEx.GameApp.ACCOUNT)
public class GameAppAccountActivity extends BaseGameAppActivity implements GameAppAccountContract.View, GameAppBindHelper.OnBindWxListener, GameAppBindDialog.BindClickListener {

    private ImageView ivBack;

    private RCImageView ivHeadImg;

    private RelativeLayout rlContainer;

    private TextView tvPhoneNum;

    private TextView tvBindPhone;

    private TextView tvWXHasBind;

    private TextView tvBindWX;

    private RelativeLayout rlChangeContainer;

    private ImageView ivDashLine;

    private ImageView ivChangeStyle;

    private TextView tvChangeName;

    private TextView tvChangeAccount;


    private GameAppBindDialog bindWxDialog;
    private TwoButtonDialog changeAccountDialog;

    private GameAppAccountPresenter mPresenter;

    /**
     * The page name and title are passed to every tracking call here, including the page view and
     * each element click.
     */
    private String trackPageName = "游戏app我的帐号";
    private String trackPageTitle = "我的账号";
    /**
     * Package-private so the intent injector in this package can set it from the "isFromLogin"
     * extra; goBack reads it.
     */
    boolean isFromLogin = false;


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameapp_activity_account);
        // The presenter must exist before initEvent, which calls mPresenter.init. The views must
        // be found before initListener, because RxView.clicks needs non-null views.
        mPresenter = new GameAppAccountPresenter(this);
        initView();
        initListener();
        initEvent();

        Tracker.App.APPPageView(trackPageTitle,trackPageName);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_account_back);
        ivHeadImg = findViewById(R.id.iv_account_headimg);

        rlContainer = findViewById(R.id.rl_account_container);
        tvPhoneNum = findViewById(R.id.tv_account_phonenum);
        tvBindPhone = findViewById(R.id.tv_account_bind_phone);
        tvWXHasBind = findViewById(R.id.tv_account_wechat_hasbind);
        tvBindWX = findViewById(R.id.tv_account_bind_wechat);

        ivDashLine = findViewById(R.id.iv_dash_line);
        rlChangeContainer = findViewById(R.id.rl_account_change_container);
        ivChangeStyle = findViewById(R.id.iv_account_change_style);
        tvChangeName = findViewById(R.id.tv_account_change_name);
        tvChangeAccount = findViewById(R.id.tv_account_change);
    }

    private void initListener() {
        // throttleFirst passes only the first click in each 1000 ms window; taps at 0 ms and 300
        // ms give one goBack, and a tap at 1100 ms gives another. The empty error consumer is
        // supplied so a stream error does not go to RxJava's default error handler.
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                goBack();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });

        RxView.clicks(tvBindWX).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                // Uses the same element name as the phone bind button below, so these two clicks
                // are told apart only by which method runs next.
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("绑定").pageName(trackPageName).pageTitle(trackPageTitle));
                clickBindWx();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });

        RxView.clicks(tvBindPhone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("绑定").pageName(trackPageName).pageTitle(trackPageTitle));
                bindPhone();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });

        RxView.clicks(tvChangeAccount).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                // This only opens the switch dialog; the switch itself happens through the
                // dialog's bind listener.
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("切换").pageName(trackPageName).pageTitle(trackPageTitle));
                changeAccount();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }

    private void clickBindWx() {
        // The WeChat bind starts only when WeChat is installed; otherwise a toast is shown and
        // nothing is sent. This activity is passed as the bind listener.
        if (DeviceUtils.isWeixinAvilible(this)) {
            GameAppBindHelper.getInstance().bindWx(WXEntryUtils.getWxAppId(this), "APP_GAME", this, "我的账号");
        } else {
            ToastUtils.toast("您还没有安装微信");
        }
    }

    private void bindPhone() {
        GameAppBindHelper.getInstance().bindPhone("我的账号");
    }

    private void changeAccount() {
        // Style 2 is the account-switch variant of the same dialog class that showBindWxDialog
        // uses with style 0. This dialog is not kept in a field, so dialogDismiss and
        // updateDialogUI do not reach it.
        GameAppBindDialog dialog = new GameAppBindDialog();
        dialog.showStyle(2);
        dialog.setBindListener(this,false);
        // Any exception from show is printed, and the dialog is simply not shown.
        try {
            dialog.show(getFragmentManager(), "BindWxDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Re-queries user info. It is called on create, after a bind result updates the dialog, and on
     * refreshAccountPage.
     */
    private void initEvent() {
        mPresenter.init();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * When the page was opened from login, it navigates to the main page instead of finishing.
     * Otherwise it finishes, unless the activity is already finishing.
     */
    private void goBack() {
        if(isFromLogin){
            ARouterEx.GameApp.skipToGameApp(true).navigation();
        } else {
            if(!isFinishing()){
                finish();
            }
        }
    }

    /**
     * A null response leaves the page unchanged. A ref type of "relate" or "merge" picks that
     * layout. Any other type, or a missing bind reference, falls back to showing only the current
     * login.
     */
    @Override
    public void updateView(QueryUserInfoRes res) {
        if (res == null) {
            return;
        }
        if (res.getBindRef() != null) {
            String type = res.getBindRef().getRefType();
            if ("relate".equals(type)) {
                showRelateStyle(res);
            } else if ("merge".equals(type)) {
                showMergeStyle(res);
            } else {
                showNoBindStyle(res);
            }
        } else {
            showNoBindStyle(res);
        }
    }

    /**
     * Draws the own-login rows first, then grows the container to dimen_257dp and reveals the
     * change row. The row shows the other linked account: after a WeChat login it shows the phone
     * icon and phone number, and otherwise the WeChat icon and WeChat nickname. The cast needs
     * rlContainer's layout params to be FrameLayout.LayoutParams.
     */
    private void showRelateStyle(QueryUserInfoRes res) {
        showNoBindStyle(res);
        //需要再显示切换
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.dimen_257dp);
        rlContainer.setLayoutParams(params);
        ivDashLine.setVisibility(View.VISIBLE);
        rlChangeContainer.setVisibility(View.VISIBLE);
        boolean isWxLogin = "APP_WECHAT".equals(res.getLoginType());

        ivChangeStyle.setImageDrawable(getResources().getDrawable(isWxLogin ? R.drawable.gameapp_bind_phone : R.drawable.gameapp_bind_wechat));
        tvChangeName.setText(isWxLogin ? res.getBindRef().getPhoneNumber() : res.getBindRef().getAuthLoginUserNickName());
    }

    /**
     * Both phone and WeChat show as bound, whatever the login type.
     */
    private void showMergeStyle(QueryUserInfoRes res) {
        showBindPhone(true, res);
        showBindWX(true);
    }

    //没有绑定关系时显示自己
    private void showNoBindStyle(QueryUserInfoRes res) {
        // Only "APP_WECHAT" and "PHONE" are handled. For any other login type these rows keep
        // whatever visibility they already had.
        String currentLoginType = res.getLoginType();
        if ("APP_WECHAT".equals(currentLoginType)) {
            showBindPhone(false, res);
            showBindWX(true);
        } else if ("PHONE".equals(currentLoginType)) {
            showBindPhone(true, res);
            showBindWX(false);
        }
    }

    /**
     * Exactly one of the number text and the bind button is visible. The number text is still set
     * when it is hidden.
     */
    private void showBindPhone(boolean isBind, QueryUserInfoRes res) {
        tvPhoneNum.setVisibility(isBind ? View.VISIBLE : View.GONE);
        tvBindPhone.setVisibility(isBind ? View.GONE : View.VISIBLE);

        if (res != null) {
            tvPhoneNum.setText(res.getPhone());
        }
    }

    private void showBindWX(boolean isBind) {
        tvWXHasBind.setVisibility(isBind ? View.VISIBLE : View.GONE);
        tvBindWX.setVisibility(isBind ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示微信绑定DIALOG
     */
    @Override
    public void showBindWxDialog() {
        // Each call creates a new dialog and replaces the field, so dialogDismiss and
        // updateDialogUI reach only the most recent one.
        bindWxDialog = new GameAppBindDialog();
        bindWxDialog.showStyle(0);
        bindWxDialog.setBindListener(this,false);
        try {
            bindWxDialog.show(getFragmentManager(), "BindWxDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dialogDismiss() {
        if (bindWxDialog != null) {
            bindWxDialog.dismiss();
        }
    }

    @Override
    public void updateDialogUI(BindResultRes res) {
        // Refreshes the page only when a bind dialog was shown; if none was shown, the bind result
        // changes nothing here.
        if (bindWxDialog != null) {
            bindWxDialog.updataUI(res);
            initEvent();
        }
    }

    @Override
    public void openGameAppMainPage() {
        ARouterEx.GameApp.skipToGameApp(true).navigation();
    }

    @Override
    public void refreshAccountPage() {
        initEvent();
    }

    @Override
    public void bindWx() {

    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the back icon.
        goBack();
    }

}
