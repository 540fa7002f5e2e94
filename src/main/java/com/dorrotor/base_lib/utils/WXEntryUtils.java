/*
 * Returns one of two fixed WeChat app id strings, chosen by whether the package name contains
 * gameapp.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;

public class WXEntryUtils {
    /**
     * 获取微信AppId
     *
     * @return
     */
    public static String getWxAppId(Context context) {
        if (context.getPackageName().contains("gameapp")) {
            return "YOUR_GAMEAPP_WX_APP_ID";
        } else {
            return "YOUR_WX_APP_ID";
        }
    }
}
