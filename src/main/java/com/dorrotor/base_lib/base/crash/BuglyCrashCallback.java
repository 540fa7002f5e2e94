/*
 * When Bugly starts handling a crash, this logs the message and stack, builds a CrashInfo from the
 * user id, time, message, stack and device description, and hands it as JSON to
 * LoginUtils.setLastCrashInfo. It then reports the stack to Tracker and returns the default
 * callback's result.
 */
package com.dorrotor.base_lib.base.crash;

import android.util.Log;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Date;
import java.util.Map;

public class BuglyCrashCallback extends CrashReport.CrashHandleCallback {

    /**
     * Synchronized, so crashes on different threads build and store their records one after
     * another, and the last writer's record is the one kept.
     */
    @Override
    public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
        Log.d("BuglyCrashCallback", "errorMessage:" + errorMessage);
        Log.d("BuglyCrashCallback", "errorStack:" + errorStack);

        CrashInfo crashInfo = new CrashInfo();
        crashInfo.setUserId(LoginUtils.getUserId(BaseApplication.appContext));
        crashInfo.setTime(TimeFormatterUtils.convertToYYMMDDHHMMSS(new Date()));
        crashInfo.setErrorMessage(errorMessage);
        crashInfo.setErrorStack(errorStack);
        crashInfo.setDeviceDesc(DeviceUtils.getDeviceDesc(BaseApplication.appContext));

        LoginUtils.setLastCrashInfo(BaseApplication.appContext, JSONUtils.toJSONString(crashInfo));

        Tracker.App.reportCrash(errorStack);
        // Returning the superclass result adds no key-value data of this callback's own.
        return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
    }


    @Override
    public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
        return super.onCrashHandleStart2GetExtraDatas(crashType, errorType, errorMessage, errorStack);
    }
}
