/*
 * Screen that binds a phone number with an SMS code. onCreate injects the route extras and builds
 * a presenter over a LoginModel, then finds views, attaches listeners, sets up the status bar and
 * decides whether skipping is offered. Text watchers gate the get-code button on an 11-character
 * phone and a 6-character code. Clicks go to presenter calls (getLoginCode, bindPhone), and the
 * presenter answers through this class's view callbacks for countdown, loading, messages, dialog
 * updates and navigation. A countdown flag kept on the presenter stops phone edits from
 * overwriting the countdown label.
 */
package com.ralvavan.gameapp.login.bind;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.ralvavan.gameapp.login.phone.GameAppLoginByPhoneContract;
import com.ralvavan.gameapp.login.phone.GameAppLoginByPhonePresenter;
import com.ralvavan.gameapp.utils.GameAppBindHelper;
import com.ralvavan.gameapp.utils.LoginModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = ARouterEx.GameApp.BIND_PHONE)
public class GameAppBindPhoneActivity extends BaseGameAppActivity implements View.OnClickListener, GameAppLoginByPhoneContract.View, GameAppBindDialog.BindClickListener, GameAppBindHelper.OnBindWxListener {
    public static final String tag = "GameAppBindActivity";
    private ImmersionBar immersionBar;
    private EditText etLoginAccount;
    private EditText etLoginCode;
    private Button btnBind;
    private TextView tvSkip;
    private TextView tvGetCode;
    private ImageView ivClose;
    private GameAppLoginByPhonePresenter mPresenter;
    private GameAppBindDialog bindPhoneDialog;
    @Autowired
    boolean isSplash;
    private String trackPageName = "游戏app绑定手机";
    private String trackPageTitle = "绑定手机";
    // 启动页面的来源，如"登录流程"、"我的账号"
    @Autowired
    String fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gameapp_activity_bind_phone);
        // Runs before initData and initEvent, which read isSplash and fromType; without it both
        // would keep their field defaults.
        ARouter.getInstance().inject(this);
        // The presenter must exist before initEvent (init, initSkipStatus) and before any edit
        // reaches enableGetCode, which reads its countdown flag.
        mPresenter = new GameAppLoginByPhonePresenter(this, new LoginModel(GameAppBindPhoneActivity.this));
        // initView must come first because initListener, initData and initEvent all dereference
        // the view fields it assigns.
        initView();
        initListener();
        initData();
        initEvent();

        Tracker.App.APPPageView(trackPageTitle,trackPageName);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    public void initView() {
        ivClose = findViewById(R.id.iv_gameapp_login_by_phone_back);
        etLoginAccount = findViewById(R.id.et_gameapp_login_by_phone_number);
        etLoginCode = findViewById(R.id.et_gameapp_login_by_phone_smscode);
        tvGetCode = findViewById(R.id.tv_gameapp_login_by_phone_get_smscode);
        btnBind = findViewById(R.id.btn_gameapp_login_by_phone_login);
        tvSkip = findViewById(R.id.tv_gameapp_login_by_phone_skip);
    }

    public void initListener() {
        etLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //手机号是11位 验证码是6位
                if (s.toString().length() == 11) {
                    enableGetCode(true);
                    // The phone length is counted on the untrimmed text, while the code is trimmed
                    // first; an 11-character phone with a 6-character code enables both states at
                    // once.
                    if (etLoginCode.getText().toString().trim().length() == 6) {
                        enableLoginStyle(true);
                    }
                } else {
                    enableGetCode(false);
                    enableLoginStyle(false);
                }
            }
        });
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the code's own length is checked here, so the phone field is not consulted.
                if (s.toString().length() == 6) {
                    enableLoginStyle(true);
                } else {
                    enableLoginStyle(false);
                }
            }
        });
        // All four clickable views share onClick, which dispatches on the view id.
        ivClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
    }

    public void initData() {
        immersionBar = ImmersionBar.with(this);
        // keyboardEnable(true) lets the immersion bar adjust the layout when the soft keyboard
        // opens; the bar is released in onDestroy.
        immersionBar.keyboardEnable(true).init();
        enableLoginStyle(false);
        // From the splash flow the close icon is hidden; a back press is still handled by
        // onBackPressed.
        ivClose.setVisibility(isSplash ? View.GONE : View.VISIBLE);
    }

    public void initEvent() {
        etLoginAccount.requestFocus();
        mPresenter.init();

        // From the account page skipping is never offered; otherwise the presenter decides, and
        // setSkipStatus applies LoginUtils.gameAppBindCanSkip() when called.
        if (fromType.equals("我的账号")) {
            // 必须绑定下才能进入app;
            tvSkip.setVisibility(View.GONE);
        } else {
            //设置是否可以跳过
            mPresenter.initSkipStatus();
        }
    }

    @Override
    public void onClick(View view) {
        // The click is reported to Sensors analytics before the id dispatch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.iv_gameapp_login_by_phone_back) {
            closeLoginPage();

        } else if (id == R.id.tv_gameapp_login_by_phone_get_smscode) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("获取验证码")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));
            mPresenter.getLoginCode();

        } else if (id == R.id.btn_gameapp_login_by_phone_login) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("绑定")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));
            // The source of this screen is passed on with the bind request.
            mPresenter.bindPhone(this, fromType);

        } else if (id == R.id.tv_gameapp_login_by_phone_skip) {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName("跳过")
                    .pageName(trackPageName)
                    .pageTitle(trackPageTitle));
            skipBind();

        }
    }

    /**
     * Saves the skip status first, then opens the game app, and only then finishes this page.
     */
    private void skipBind() {
        LoginUtils.saveSkipStatus(this);
        ARouterEx.GameApp.skipToGameApp(true).navigation();
        closeLoginPage();
    }

    private void skipToAgreement(int type) {
        String url = AppUrlAddress.getGameAppAggrementUrl(type);
        ARouterEx.GameApp.skipToAgreement(url, type).navigation();
    }

    /**
     * Restores the "get code" label with a blue (enabled) or light-blue (disabled) background,
     * unless a countdown is running, in which case the tick callbacks own the label.
     */
    @Override
    public void enableGetCode(boolean enable) {
        if (!mPresenter.isCountDownFinish()) {
            //正在倒计时，不更新获取验证码按钮
            return;
        }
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
    public void showBind() {

    }


    @Override
    public void showBindPhoneDialog() {
        // A new dialog is built on each call and reports back through this activity as its
        // BindClickListener.
        bindPhoneDialog = new GameAppBindDialog();
        bindPhoneDialog.showStyle(0);
        bindPhoneDialog.setBindListener(this, true);
        // An exception from show, for example after the activity state is saved, is printed and
        // the dialog is not shown.
        try {
            bindPhoneDialog.show(getFragmentManager(), "BindPhoneDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBindWxDialog() {

    }


    @Override
    public void setSkipStatus() {
        // Guards against a presenter callback that arrives before initView has found the view.
        if (tvSkip != null) {
            tvSkip.setVisibility(LoginUtils.gameAppBindCanSkip() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void closeLoginPage() {
        // Finishing only once keeps repeated calls (close icon, skip, back) from acting twice.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public String getAccount() {
        // Returns the trimmed phone text, or an empty string when the field is not yet bound.
        return etLoginAccount != null ? etLoginAccount.getText().toString().trim() : "";
    }

    @Override
    public String getLoginCode() {
        return etLoginCode != null ? etLoginCode.getText().toString().trim() : "";
    }

    @Override
    public void setAccount(String phone) {
        // A null phone is ignored and leaves the field unchanged.
        if (etLoginAccount != null && phone != null) {
            etLoginAccount.setText(phone);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            ProgressDialogUtil.startLoad(this, "登录中...");
        } else {
            ProgressDialogUtil.stopLoad();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(this, msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {
        // Each tick marks the countdown as running, so enableGetCode returns early; the label
        // shows whole seconds, e.g. 59999 ms gives "59s".
        mPresenter.setCountDownFinish(false);
        tvGetCode.setText(millisUntilFinished / 1000 + "s");
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_lightbule_bg));
    }

    @Override
    public void onCountDownFinish() {
        // Clears the running flag, then restores the label and the blue background whatever the
        // current phone length is.
        mPresenter.setCountDownFinish(true);
        tvGetCode.setText(R.string.base_login_get_code);
        tvGetCode.setBackground(getResources().getDrawable(R.drawable.gameapp_phone_login_sms_code_bule_bg));
    }


    @Override
    public void changeCodeEditFocus(boolean isFocus) {
        if (isFocus) {
            etLoginCode.requestFocus();
        } else {
            etLoginCode.clearFocus();
        }
    }

    @Override
    public void updateDialogUI(BindResultRes bindResultRes) {
        // updateDialogUI and dialogDismiss do nothing until showBindPhoneDialog has created the
        // dialog.
        if (bindPhoneDialog != null) {
            bindPhoneDialog.updataUI(bindResultRes);
        }
    }

    @Override
    public void dialogDismiss() {
        if (bindPhoneDialog != null) {
            bindPhoneDialog.dismiss();
        }
    }

    @Override
    public void refreshAccountPage() {

    }


    @Override
    public void openGameAppMainPage() {
        // Opens the game app without finishing this page.
        ARouterEx.GameApp.skipToGameApp(true).navigation();
    }

    @Override
    public void bindWx() {

    }


    @Override
    public void onBackPressed() {
        // From the account page back only closes this page. Otherwise it acts like skip: it saves
        // the skip status, opens the game app, and closes this page.
        if ("我的账号".equals(fromType)) {
            closeLoginPage();
            return;
        }
        skipBind();
    }

}
