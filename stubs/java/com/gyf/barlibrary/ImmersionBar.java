package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for ImmersionBar (com.gyf.barlibrary, not served here): a small working replacement
 * with only the members this project calls.
 * <p>
 * {@link #init()} makes the status bar transparent and lets the activity's content draw beneath
 * it, then applies the options chained before it: a title view pushed down below the status bar,
 * dark status-bar icons, and bottom padding that keeps the content above the soft keyboard.
 * {@link #destroy()} removes the keyboard listener.
 */
public class ImmersionBar {

    private final Activity activity;
    private int titleBarId;
    private boolean statusBarDarkFont;
    private boolean keyboardEnable;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The view with this id (usually the title bar) gets the status-bar height added above its content. */
    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    /** Dark status-bar icons and text (Android 6.0+), for light backgrounds. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        statusBarDarkFont = darkFont;
        return this;
    }

    /** Pads the content by the soft keyboard's height while it is shown, so inputs stay visible. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This stub always takes the transparent-status-bar path. ImmersionBar checks the Android
        // version and uses a translucent status bar on 4.4 instead.
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = statusBarDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);

        if (titleBarId != 0) {
            fitTitleBar(activity.findViewById(titleBarId));
        }
        if (keyboardEnable && keyboardListener == null) {
            // Resize rather than pan, so the padding below is the only thing that moves the content.
            window.setSoftInputMode((window.getAttributes().softInputMode
                    & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            final View content = activity.findViewById(android.R.id.content);
            final int basePaddingBottom = content.getPaddingBottom();
            keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    content.getWindowVisibleDisplayFrame(visible);
                    int hidden = content.getRootView().getHeight() - visible.bottom;
                    // Less than a quarter of the screen hidden: a navigation bar, not a keyboard.
                    int keyboard = hidden > content.getRootView().getHeight() / 4 ? hidden : 0;
                    int padding = basePaddingBottom + keyboard;
                    if (content.getPaddingBottom() != padding) {
                        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                                content.getPaddingRight(), padding);
                    }
                }
            };
            content.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
    }

    public void destroy() {
        if (keyboardListener != null) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
            keyboardListener = null;
        }
    }

    private void fitTitleBar(View titleBar) {
        // The tag marks a view already pushed down, so calling init() again does not add twice.
        if (titleBar == null || titleBar.getTag(titleBarId) != null) {
            return;
        }
        titleBar.setTag(titleBarId, Boolean.TRUE);
        int statusBarHeight = statusBarHeight();
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
