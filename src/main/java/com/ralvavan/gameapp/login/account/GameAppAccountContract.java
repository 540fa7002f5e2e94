/*
 * Declares the account page's view and presenter roles: the view supplies a context and renders
 * user info, and the presenter loads that info and switches accounts.
 */
package com.ralvavan.gameapp.login.account;

import android.content.Context;

import com.dorrotor.base_lib.base.BasePresenter;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;

public interface GameAppAccountContract {

    interface View{
        Context getViewContext();
        void updateView(QueryUserInfoRes res);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void init();

        public abstract void changeAccount();
    }

}
