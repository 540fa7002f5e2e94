package com.dorrotor.base_lib.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;

/**
 * The application: it holds the context that the library reads everywhere and sets up routing.
 * Services that need the user's consent start only once the privacy agreement is accepted.
 */
public class BaseApplication extends Application {

    public static Context appContext;
    public static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because static helpers such as AppUrlAddress read it; code that
        // reads it before this line gets null.
        appContext = this;
        // ARouter must be initialised before the navigation lookups below.
        ARouter.init(this);
        IAppService appService = ARouter.getInstance().navigation(IAppService.class);
        // With no IAppService registered, isDebug stays false.
        isDebug = appService != null && appService.isDebug();
        // When the agreement was never accepted, none of the consent-bound services start here.
        if (SharePreferenceUtils.getAgreeDialogShowed(this)) {
            initServiceAfterUserPrivacyCheck();
        }
    }

    /**
     * Starts what may run only after the user agreed to the privacy policy: analytics, and the
     * pay service with the payment services it hands on to.
     */
    public void initServiceAfterUserPrivacyCheck() {
        SensorsDataMgr.getInstance().init(this);
        // With no IPayService registered, payment setup is skipped without error.
        IPayService payService = ARouter.getInstance().navigation(IPayService.class);
        if (payService != null) {
            payService.initData();
        }
    }
}
