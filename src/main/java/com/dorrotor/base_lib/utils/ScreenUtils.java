/*
 * Converts dp to pixels with the display density, and reads screen size, orientation and density
 * from either a passed Context or the application context in BaseApplication. ScreenInfo bundles
 * width, height and densityDpi and scales a length to the screen's aspect ratio.
 */
package com.dorrotor.base_lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dorrotor.base_lib.base.BaseApplication;

/**
 * 屏幕
 *
 */
public class ScreenUtils {

    public static int dp2px(int dip) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 15dp at
        // density 2.75 gives 41.25 + 0.5, truncated to 41.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 把DIP转换成相应的像素PX
     */
    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 把密度 dip转换成像素px
     */
    public static int dip2px(Context context, double dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5);
    }

    //判断屏幕是否竖屏
    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // These read the metrics of the window manager's default display, while the no-argument
        // overloads below read the application's Resources metrics instead.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static ScreenInfo getScreenInfo(Context context) {
        ScreenInfo screenInfo = new ScreenInfo();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenInfo.width = outMetrics.widthPixels;
        screenInfo.height = outMetrics.heightPixels;
        // densityDpi is the dots-per-inch value, not the scale factor returned by
        // getScreenDensity.
        screenInfo.density = outMetrics.densityDpi;
        return screenInfo;
    }

    public static class ScreenInfo {
        public int width;
        public int height;
        public int density;

        public int getDiplayHeight(int width) {
            // Scales by the screen's own ratio: on a 1080x1920 screen, a width of 540 gives 1920 /
            // 1080 * 540 = 960.
            return (int) (height * 1.0 / this.width * width);
        }

        public int getDiplayWidth(int height) {
            return (int) (width * 1.0 / this.height * height);
        }
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = BaseApplication.appContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static float getScreenDensity() {
        DisplayMetrics dm = BaseApplication.appContext.getResources().getDisplayMetrics();
        return dm.density;
    }

    //获取屏幕高度
    public static int getScreenHeight() {
        DisplayMetrics dm = BaseApplication.appContext.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static boolean isInRight(Context context, int touchX) {
        // A touch exactly at half the width, e.g. 540 on a 1080-pixel screen, counts as neither
        // right nor left.
        return touchX > (getScreenWidth(context) / 2);
    }

    public static boolean isInLeft(Context context, int touchX) {
        return touchX < (getScreenWidth(context) / 2);
    }

}
