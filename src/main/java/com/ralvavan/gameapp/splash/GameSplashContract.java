/*
 * Pairs the splash presenter's startup calls with the view's completion callbacks and Context
 * supplier.
 */
package com.ralvavan.gameapp.splash;

import android.content.Context;

public interface GameSplashContract {
    interface Presenter{
        void initAppConfigParams();
        void initAppPrivacyConfig();
        void initEnvironment();
    }

    interface View {
        void showAnim();

        Context getViewContext();

        void initPrivacyConfigFinish();
    }
}
