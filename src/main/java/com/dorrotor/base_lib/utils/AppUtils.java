package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppService;

public class AppUtils {

    public static String getAppVersionName(Context context) {
        return DeviceUtils.getAppVersionName(context);
    }

    /**
     * Distribution channel, as reported by the app module's {@link IAppService}; "" when that
     * service is not available.
     */
    public static String getChannel(Context context) {
        try {
            IAppService appService = ARouter.getInstance().navigation(IAppService.class);
            if (appService != null) {
                String channel = appService.getChannel(context);
                return channel == null ? "" : channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens this app's page in whichever app market is installed; shows a toast when there is
     * none.
     */
    public static void goToCommonMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toast(context, "未找到应用市场");
        }
    }
}
