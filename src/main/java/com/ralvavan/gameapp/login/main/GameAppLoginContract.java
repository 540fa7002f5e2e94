/*
 * Contract between the login screen and its presenter: WeChat, phone and visitor entry go out,
 * loading, messages and navigation come back.
 */
package com.ralvavan.gameapp.login.main;

import android.content.Context;

public class GameAppLoginContract {
    interface View {
        void showLoading(boolean isShow);

        void showMsg(String msg);

        void openGameAppMainPage();

        void showBind();

        Context getViewContext();
    }

    interface Presenter {
        void wechatLogin();
        void phoneLogin();
        void visitorModeEnter();
    }
}
