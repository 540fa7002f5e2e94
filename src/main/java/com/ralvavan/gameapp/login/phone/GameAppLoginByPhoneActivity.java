/*
 * Routed screen for login by phone number and SMS code. onCreate builds the presenter around a
 * LoginModel, looks up the views, attaches watchers and click handlers, and asks the presenter to
 * initialise. Text watchers turn on the get-code button at 11 number characters. Clicks are logged
 * for analytics and then handed to the presenter. The presenter calls back through the contract to
 * drive the countdown text, the WeChat bind dialog and the move to the main page. The
 * countdown-finished flag is kept in the presenter. The tick and finish callbacks set it, and
 * enableGetCode reads it.
 */
package com.ralvavan.gameapp.login.phone;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.login.bind.GameAppBindDialog;
import com.ralvavan.gameapp.utils.GameAppBindHelper;
import com.ralvavan.gameapp.utils.LoginModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @Description: 游戏App 手机登录
 */
@Route(path = ARouterEx.GameApp.LOGIN_BY_PHONE)
public class GameAppLoginByPhoneActivity extends BaseGameAppActivity
        implements View.OnClickListener, GameAppLoginByPhoneContract.View, GameAppBindDialog.BindClickListener, GameAppBindHelper.OnBindWxListener {

    /**
     * Page name and title go with the page-view event and with each click event sent from onClick.
     */
    private final String trackPageName = "游戏app手机登录";
    private final String trackPageTitle = "手机登录";
    /**
     * 关闭按钮
     */
    private ImageView ivClose;

    /**
     * 手机号输入
     */
    private EditText etLoginAccount;

    /**
     * 验证码输入
     */
    private EditText etLoginCode;

    /**
     * 获取验证码按钮
     */
    private TextView tvGetCode;

    /**
     * 登录按钮
     */
    private Button btnLogin;

    /**
     * 微信登录按钮
     */
    private Button btnWxLogin;


    private ImmersionBar immersionBar;

    private GameAppLoginByPhonePresenter mPresenter;
    /**
     * Set only in showBind. It stays null until then, which is why the dialog callbacks check for
     * null.
     */
    private GameAppBindDialog bindWxDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameapp_activity_login_by_phone);

        // The order matters. initListener needs the views found by initView, and mPresenter.init
        // in initEvent runs only after the views and the presenter exist.
        mPresenter = new GameAppLoginByPhonePresenter(this, new LoginModel(this));
        initView();
        initListener();
        initData();
        initEvent();

        Tracker.App.APPPageView(trackPageTitle, trackPageName);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The immersion bar is released and cleared when the activity is destroyed.
        if (immersionBar != null) {
            immersionBar.destroy();
            immersionBar = null;
        }
    }

    public void initView() {
        ivClose             = findViewById(R.id.iv_gameapp_login_by_phone_back);
        etLoginAccount      = findViewById(R.id.et_gameapp_login_by_phone_number);
        etLoginCode         = findViewById(R.id.et_gameapp_login_by_phone_smscode);
        tvGetCode           = findViewById(R.id.tv_gameapp_login_by_phone_get_smscode);
        btnLogin            = findViewById(R.id.btn_gameapp_login_by_phone_login);
        btnWxLogin          = findViewById(R.id.btn_gameapp_login_by_phone_wxlogin);
    }

    public void initListener() {
        etLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the untrimmed length. For example, "13800000000" enables get code. When the
                // trimmed code field also has 6 characters, the login style is enabled as well.
                if (editable.toString().length() == 11) {
                    enableGetCode(true);
                    if (etLoginCode.getText().toString().trim().length() == 6) {
                        enableLoginStyle(true);
                    }
                } else {
                    // Any length other than 11, including 12, turns off both get code and the
                    // login style.
                    enableGetCode(false);
                    enableLoginStyle(false);
                }
            }
        });

        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 6 characters of code, untrimmed, enable the login style. 5 or 7
                // characters disable it.
                int canClick = editable.toString().length();
                if (canClick == 6) {
                    enableLoginStyle(true);
                } else {
                    enableLoginStyle(false);
                }
            }
        });

        ivClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnWxLogin.setOnClickListener(this);
    }

    public void initData() {
        immersionBar = ImmersionBar.with(this);
        // keyboardEnable(true) lets the immersion bar adjust the layout when the soft keyboard
        // opens.
        immersionBar.keyboardEnable(true).init();

        enableLoginStyle(false);
    }

    public void initEvent() {
        etLoginAccount.requestFocus();
        mPresenter.init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Each click is reported to Sensors Data before being dispatched by view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.iv_gameapp_login_by_phone_back) {
            closeLoginPage();
        } else if (id == R.id.tv_gameapp_login_by_phone_get_smscode) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("获取验证码").pageName(trackPageName).pageTitle(trackPageTitle));
            mPresenter.getLoginCode();
        } else if (id == R.id.btn_gameapp_login_by_phone_login) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("登录").pageName(trackPageName).pageTitle(trackPageTitle));
            mPresenter.phoneLogin();
        } else if (id == R.id.btn_gameapp_login_by_phone_wxlogin) {
            // WeChat login is started only when WeChat is installed. Otherwise a toast is shown
            // and no tracking event is sent.
            if (DeviceUtils.isWeixinAvilible(this)) {
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder().elementName("微信登录").pageName(trackPageName).pageTitle(trackPageTitle));
                mPresenter.wxLogin();
            } else {
                ToastUtils.toast("您还没有安装微信");
            }
        }
    }

    @Override
    public String getAccount() {
        // Returns an empty string instead of failing if the view is not looked up yet.
        if (etLoginAccount != null) {
            return etLoginAccount.getText().toString().trim();
        }

        return "";
    }

    @Override
    public String getLoginCode() {
        if (etLoginCode != null) {
            return etLoginCode.getText().toString().trim();
        }
        return "";
    }

    @Override
    public void setAccount(String account) {
        // A null account is ignored, so the field keeps its current text.
        if (etLoginAccount != null && account != null) {
            etLoginAccount.setText(account);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(this, msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void onCountDownTick(long countDown) {
        // Clearing the finished flag on each tick makes enableGetCode return early. Typing in the
        // number field then cannot overwrite the countdown text.
        mPresenter.setCountDownFinish(false);
        // Integer division of milliseconds. For example, 59999 becomes "59s".
        tvGetCode.setText((countDown/1000 + "s"));
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_lightbule_bg));
    }

    @Override
    public void onCountDownFinish() {
        // Setting the flag back to true lets enableGetCode restyle the button again.
        mPresenter.setCountDownFinish(true);
        tvGetCode.setText(R.string.base_login_get_code);
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_bule_bg));
    }

    @Override
    public void changeCodeEditFocus(boolean focus) {
        if(focus){
            etLoginCode.requestFocus();
        }else {
            etLoginCode.clearFocus();
        }
    }

    @Override
    public void showBind() {
        bindWxDialog = new GameAppBindDialog();
        bindWxDialog.showStyle(1);
        // The activity receives the dialog's bind click through bindWx.
        bindWxDialog.setBindListener(this, true);
        // Any exception from showing the dialog is printed and swallowed, so the activity keeps
        // running without the dialog.
        try {
            bindWxDialog.show(getFragmentManager(),"BindWxDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSkipStatus() {

    }

    @Override
    public void showBindWxDialog() {
        if (bindWxDialog != null) {
            bindWxDialog.loginLoadingView();
        }
    }

    @Override
    public void showBindPhoneDialog() {

    }

    @Override
    public void updateDialogUI(BindResultRes res) {
        if (bindWxDialog != null) {
            bindWxDialog.updataUI(res);
        }
    }

    @Override
    public void dialogDismiss() {
        if (bindWxDialog != null) {
            bindWxDialog.dismiss();
        }
    }

    @Override
    public void refreshAccountPage() {

    }

    @Override
    public void openGameAppMainPage() {
        // Opens the main app with the flag true. The main login screen's visitor entry passes
        // false instead.
        ARouterEx.GameApp.skipToGameApp(true).navigation();
    }


    @Override
    public void closeLoginPage() {
        // Skips finish when the activity is already finishing, for example after a back press.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void enableGetCode(boolean enable) {
        // Does nothing during an SMS countdown, so the countdown text and background stay in
        // place.
        if(!mPresenter.isCountDownFinish()){
            return;
        }
        // The label is reset on every call. The background is then chosen by the enable flag: the
        // blue one when enabled, the light-blue one when disabled.
        tvGetCode.setText(getResources().getString(R.string.base_login_get_code));
        if (enable) {
            tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_bule_bg));
        } else {
            tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_lightbule_bg));
        }
    }

    @Override
    public void enableLoginStyle(boolean enable) {

    }

    @Override
    public void bindWx() {
        // Passes this activity as the listener for the result of the WeChat bind.
        mPresenter.bindWx(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
