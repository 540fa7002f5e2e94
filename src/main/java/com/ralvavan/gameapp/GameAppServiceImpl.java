/*
 * Implements the shared app-service interface for the game app. It answers package-name, channel
 * and server-environment queries from the context and BuildConfig. On enterApp it asks
 * GamePersonRequiredInfoManager for the required info and, on success, navigates to the math game
 * web page for the returned course id. Callers reach it through the router path rather than by
 * class.
 */
package com.ralvavan.gameapp;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorrotor.base_lib.bean.PersonRequiredInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.IResponseListener;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.nlog.NLog;

/**
 * Registered with ARouter under this path, so other modules obtain this service by path.
 */
@Route(path = "/gameapp/appService")
public class GameAppServiceImpl implements IAppService {

    public static String tag = "AppServiceImpl";

    @Override
    public void checkPersonRequired(Boolean isNeedTimeRegion, Long timerRegionId, IResponseListener<PersonRequiredInfo> responseListener) {

    }

    @Override
    public boolean isDebug() {
        boolean ret = BuildConfig.DEBUG;
        NLog.log(tag, "BuildConfig.DEBUG = " + ret);
        ret = false;
        return ret;
    }

    @Override
    public String getAppPackageName(Context context) {
        try {
            // Returns an empty string if the lookup throws.
            return context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getChannel(Context context) {
        // Channel is read from the manifest meta-data
        String channelName = "default";
        try {
            PackageManager packageManager = context.getPackageManager();
            // Reads the application's manifest meta-data. If the key is absent, getString returns
            // null, so "default" survives only when NameNotFoundException is thrown.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            channelName = bundle.getString("com.growingio.android.GConfig.Channel");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    @Override
    public int getServerEnv() {
        // Set at build time from BuildConfig.
        return BuildConfig.SERVER_ENV;
    }

    @Override
    public void clearServiceFactory() {
        ServiceFactory.getServiceFactory().clear();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void enterApp(Context context,
                         Boolean isNeedTimeRegion,
                         Long timerRegionId,
                         IAppService.OnEnterAppListener listener) {
        // The manager calls back synchronously. On success the router builds a route to the game
        // web page for the record's courseId, and navigation() opens it.
        GamePersonRequiredInfoManager.getInstance().checkRequired(isNeedTimeRegion, timerRegionId, new IResponseListener<GamePersonRequiredInfo>() {
            @Override
            public void doInSuccess(GamePersonRequiredInfo personRequiredInfo) {
               ARouterEx.Math.skipToMathGameWeb(personRequiredInfo.courseId,
                        null, false, false, true)
                        .navigation();
            }

            @Override
            public void doInFail(String message) {
            }
        });
    }
}
