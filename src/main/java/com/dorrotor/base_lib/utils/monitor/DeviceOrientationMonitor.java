/*
 * Turns the device's raw orientation angle into portrait or left/right landscape callbacks. An
 * OrientationEventListener is built once in the constructor. Its events only flow between enable()
 * and disable(). Each event whose angle falls in one of three bands is passed to whatever
 * OnOrientationListener is currently set.
 */
package com.dorrotor.base_lib.utils.monitor;

import android.content.Context;
import android.view.OrientationEventListener;

public class DeviceOrientationMonitor {

    private OrientationEventListener orientationEventListener;

    /**
     * Optional and replaceable at any time; every branch checks it for null because events can
     * arrive before a listener is set.
     */
    private OnOrientationListener onOrientationListener;

    public DeviceOrientationMonitor(Context context) {
        init(context);
    }

    private void init(Context context) {
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                //竖屏
                // 左横屏
                // 右横屏
                if ((orientation >= 340)) {
                    if (onOrientationListener != null) {
                        onOrientationListener.portrait();
                    }
                } else if ((orientation >= 260 && orientation <= 280)) {
                    if (onOrientationListener != null) {
                        onOrientationListener.landscape(true);
                    }
                } else if ((orientation >= 70 && orientation <= 90)) {
                    if (onOrientationListener != null) {
                        onOrientationListener.landscape(false);
                    }
                }
            }
        };
    }

    /**
     * No callbacks arrive until this is called; pair it with disable() to stop sensor events.
     */
    public void enable() {
        if (orientationEventListener != null) {
            orientationEventListener.enable();
        }
    }

    public void disable() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    public interface OnOrientationListener {
        void portrait();
        void landscape(boolean left);
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }
}
