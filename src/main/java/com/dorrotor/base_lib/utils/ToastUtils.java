/*
 * Shows short toasts near the bottom of the screen and supplies a random like-message text. Every
 * toast call ends in toast(Context, String, int), which posts its work through
 * ThreadUtils.runOnUiThread and builds the Toast from BaseApplication.appContext with a vertical
 * offset from the bottom edge.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dorrotor.base_lib.base.BaseApplication;

import java.util.Random;

public class ToastUtils {

    /**
     * Computed once, when the class loads, from BaseApplication.appContext through
     * ScreenUtils.dip2px. The one- and two-argument toast methods use NO_BOTTOM_TAB as the offset.
     */
    public static int NO_BOTTOM_TAB = ScreenUtils.dip2px(BaseApplication.appContext, 65);
    public static int HAS_BOTTOM_TAB = ScreenUtils.dip2px(BaseApplication.appContext, 100);

    /**
     * @注意：最长时间为黑色长条toast的出现时间，程序可以控制的是toast内容刷新的时间
     * 显示的文字长度不同时只是文本框变窄，toast的长度没有变化
     */
    public static void toast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        toast(BaseApplication.appContext, msg, NO_BOTTOM_TAB);
    }

    /**
     * @注意：最长时间为黑色长条toast的出现时间，程序可以控制的是toast内容刷新的时间
     * 显示的文字长度不同时只是文本框变窄，toast的长度没有变化
     */
    public static void toast(final Context mContext, final String msg) {
        toast(mContext, msg, NO_BOTTOM_TAB);
    }

    public static void toast(final Context mContext, final String msg, int y) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    // Messages longer than 262,144 characters are dropped without showing
                    // anything. Any exception while building or showing the toast is only logged.
                    if (msg.length() > 256 * 1024) {
                        return;
                    }
                    Toast toast = Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT);
                    // With BOTTOM gravity, y is the distance above the bottom edge.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, y);
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private static String[] likeDescs = new String[]{"你真有品味",
            "我也喜欢你",
            "点赞做个闺蜜吧",
            "爱你么么哒",
            "感觉对，赞一个",
            "爱点赞的麻麻，都是棒棒"};

    public static String getLikeDesc() {
        Random random = new Random();
        // nextInt(6) returns 0 to 5, matching the six entries of likeDescs, so the bound must
        // change if entries are added or removed.
        int aa = random.nextInt(6);
        return likeDescs[aa];
    }

}
