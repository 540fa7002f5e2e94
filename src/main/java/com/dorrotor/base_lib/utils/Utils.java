package com.dorrotor.base_lib.utils;

import android.app.Application;

import com.dorrotor.base_lib.base.BaseApplication;

/**
 * Access to the running application for code that has no context at hand.
 */
public class Utils {

    public static Application getApp() {
        // The cast throws ClassCastException if appContext is not an Application instance.
        return (Application) BaseApplication.appContext;
    }
}
