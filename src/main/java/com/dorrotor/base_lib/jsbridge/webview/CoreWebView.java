/*
 * Extends the X5 WebView to report touch and scroll activity to one optional
 * OnWebViewScrollChangeListener. onTouchEvent first forwards ACTION_DOWN and ACTION_UP to the
 * listener, then passes the event to a GestureDetector, whose onScroll reports direction, and
 * finally lets the base class handle it so normal scrolling still works. onScrollChanged reports
 * the new vertical offset. The listener may stay null, and every path that calls it checks for
 * null first.
 */
package com.dorrotor.base_lib.jsbridge.webview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;

/**
 * 核心控件
 */
public class CoreWebView extends WebView {

    public static String tag = CoreWebView.class.getSimpleName();

    private GestureDetector gestureDetector;
    private OnWebViewScrollChangeListener onScrollChangeListener;

    public CoreWebView(Context context) {
        this(context, null);
    }

    public CoreWebView(Context context, AttributeSet attributeSet) {
        // Looks up the platform webViewStyle attribute by name; getIdentifier returns 0 when it is
        // not found, which means no default style.
        this(context, attributeSet, Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"));
    }

    public CoreWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // 请求获取焦点
        requestFocus(FOCUS_DOWN);
        // 滚动的效果
        gestureDetector = new GestureDetector(context, new WebViewGestureDetector());

        // A null extension is logged as a load failure and a non-null one as success; construction
        // continues either way.
        IX5WebViewExtension ix5WebViewExtension = getX5WebViewExtension();
        NLog.info(tag, "x5加载" + (ix5WebViewExtension == null ? "失败" : "成功"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (onScrollChangeListener != null) {
                onScrollChangeListener.onActionDown();
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (onScrollChangeListener != null) {
                onScrollChangeListener.onActionUp();
            }
        }
        // The detector's return value is ignored and the base result is returned, so the gesture
        // listener only observes and never consumes touches.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class WebViewGestureDetector implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (onScrollChangeListener == null) {
                return false;
            }

            // GestureDetector can pass a null start event, which would otherwise throw on getY().
            if (e1 == null || e2 == null) {
                return false;
            }

            // Compares the gesture's start Y with the current Y: down at y=500 and now at y=300
            // gives 500 > 300, so onScrollDown fires; equal values fall to onScrollUp. It fires on
            // every scroll step, not once per gesture.
            if (e1.getY() > e2.getY()) {
                // 手指往上滑动（向下滚动）
                onScrollChangeListener.onScrollDown();
            } else {
                // 手指往下滑动（向上滚动）
                onScrollChangeListener.onScrollUp();
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollChangeListener != null) {
            // Passes getScrollY(), which after the super call equals the new top offset t.
            onScrollChangeListener.onScrollChanged(getScrollY());
        }
    }

    /**
     * Replaces any previous listener; passing null turns off every callback.
     */
    public void setOnPtrScrollChangeListener(OnWebViewScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

}
