/*
 * Sends a share event to Tracker only when the shared URL contains the punch-the-clock page path;
 * empty URLs and any other URL are ignored.
 */
package com.dorrotor.base_lib.jsbridge;

import android.text.TextUtils;

import com.dorrotor.base_lib.tracker.Tracker;

public class BaseWebViewShareTracker {

    // 匹配url后上报分享事件
    public static void shareTrack(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (url.contains("/knowledge/punchTheClock/index")) {
                Tracker.App.share("21天打卡领奖学金页面", url, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
