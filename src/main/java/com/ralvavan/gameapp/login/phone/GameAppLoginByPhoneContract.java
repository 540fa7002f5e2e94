/*
 * Defines the contract between the phone-login screen and its presenter. View holds the callbacks
 * the presenter uses for input, messages, the SMS countdown, the bind dialog and navigation.
 * Presenter holds the actions the screen triggers: sending or requesting codes, initialising,
 * WeChat login and binding. The activity in this package implements View and calls a presenter
 * that fulfils these actions.
 */
package com.ralvavan.gameapp.login.phone;

import android.content.Context;

import com.dorrotor.base_lib.net.res.BindResultRes;
import com.ralvavan.gameapp.utils.GameAppBindHelper;

public interface GameAppLoginByPhoneContract {

    /**
     * Every call here is made by the presenter, so an implementation must be able to handle it at
     * any point after the presenter starts.
     */
    interface View {

        /**
         * 设置获取验证码文件和按钮是否可以点击
         */
        void enableGetCode(boolean enable);

        /**
         * 设置登录按钮样式
         */
        void enableLoginStyle(boolean enable);

        /**
         * 关闭登录界面
         */
        void closeLoginPage();

        /**
         * 获取手机号
         */
        String getAccount();

        /**
         * 设置手机号
         */
        void setAccount(String account);
        /**
         * 获取短信登录验证码
         */
        String getLoginCode();

        /**
         * 设置提示信息
         */
        void showMsg(String msg);

        /**
         * 显示加载动画
         */
        void showLoading(boolean show);

        /**
         * 获取短信验证码倒计时
         */
        void onCountDownTick(long countDown);

        /**
         * 获取短信验证码 完成倒计时
         */
        void onCountDownFinish();

        /**
         * 控制验证码输入框焦点,登录后 点击获取验证码 焦点消失
         */
        void changeCodeEditFocus(boolean focus);

        /**
         * 打开游戏App主界面
         */
        void openGameAppMainPage();

        /**
         * 绑定微信号
         */
        void showBind();

        /**
         * 设置跳过的状态
         */
        void setSkipStatus();

        /**
         * 展示绑定手机号的Dialog
         */
        void showBindPhoneDialog();

        /**
         * 根据查询的绑定状态更新Dialog
          * @param bindResultRes
         */
        void updateDialogUI(BindResultRes bindResultRes);

        /**
         * 关闭绑定Dialog
         */
        void dialogDismiss();

        /**
         * The presenter and its model use this context for storage and checks, so it must be valid
         * for as long as the presenter lives.
         */
        Context getViewContext();
    }

    /**
     * The screen calls init once its views are ready. The login actions come from user clicks
     * after that.
     */
    interface Presenter {
        /**
         * 短信验证码登录
         */
        void phoneLogin();

        /**
         * 获取短信登录验证码
         */
        void getLoginCode();

        /**
         * 初始化数据
         */
        void init();

        /**
         * 微信登录
         */
        void wxLogin();

        /**
         * 根据配置确定是否要跳过绑定手机号的自动弹窗
         */
        void initSkipStatus();

        /**
         * 绑定用户手机号
         * @param bindWxListener
         */
        void bindPhone(GameAppBindHelper.OnBindWxListener bindWxListener, String code);
    }
}
