/*
 * Hides and restores the system navigation bar, detects whether an on-screen navigation bar is
 * present, and toggles a window's focusability. An instance remembers the decor view's visibility
 * flags from before hiding, so showNavKey restores them only on the same instance, after
 * hideNavKey has run.
 */
package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

public class NavigatorUtils {

    /**
     * True between a hideNavKey call and the next showNavKey; it guards both the saving and the
     * restoring of flags.
     */
    private boolean isHidden;
    /**
     * Decor-view flags captured before the first hide and reapplied by showNavKey.
     */
    private int systemUiVisibility;

    /**
     * Does nothing unless hideNavKey ran first on this instance; isHidden is cleared after
     * showing.
     */
    public void showNavKey(Activity activity) {
        if (!isHidden) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        isHidden = false;
    }

    public void hideNavKey(Activity activity) {
        if (null == activity) {
            return;
        }
        hideNavKey(activity.getWindow());
    }

    /**
     * Flags are captured only when not already hidden, so repeated hides do not overwrite the
     * saved flags with the hidden ones.
     */
    public void hideNavKey(Window window) {
        try {
            if (!isHidden) {
                systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            }
            isHidden = true;

            // SYSTEM_UI_FLAG_IMMERSIVE exists from KitKat on; older versions get only the hide
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 隐藏导航栏并开启沉浸模式
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else {
                // lower api
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部虚拟导航栏是否显示
     * @param activity
     * @return
     */
    public boolean isNavigationBarShow(Activity activity){
        // Display.getRealSize is available from JELLY_BEAN_MR1 on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // A display larger in real size than usable size, in either dimension, means part of
            // it is taken by the navigation bar.
            return realSize.y!=size.y || realSize.x!=size.x;
        }else {
            // Before that version there is no real-size query, so a device without a permanent
            // menu key and without a hardware back key is assumed to have an on-screen bar.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if(menu || back) {
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * 设置窗口不可获取焦点
     * @see #clearNotFocusFlag(Window)
     * @param window
     */
    public void setNotFocusFlag(Window window){
        // Passing the same flag as value and mask sets only FLAG_NOT_FOCUSABLE and leaves other
        // window flags unchanged.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void clearNotFocusFlag(Window window){
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
