/*
 * Links the game page view, which loads its page on loadMathGameUrl, to a presenter that fetches a
 * course's game script.
 */
package com.ralvavan.gameapp.webgame;

import com.dorrotor.base_lib.base.BasePresenter;
import com.dorrotor.base_lib.base.BaseView;

public interface GameAppLandscapeWebViewContract {

    interface View extends BaseView {
        void loadMathGameUrl();
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getGameJS(long courseId);
    }
}
