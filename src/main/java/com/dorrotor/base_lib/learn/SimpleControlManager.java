/*
 * Holds one process-wide boolean flag, isFromMission, in a lazily created singleton with a private
 * constructor; it starts false and keeps the last value passed to setFromMission.
 */
package com.dorrotor.base_lib.learn;

/**
 * @desc 学习模块控制类
 */
public class SimpleControlManager {

    private boolean isFromMission = false;

    private static SimpleControlManager sInstance;

    public static SimpleControlManager getInstance() {
        if (sInstance == null) {
            synchronized (SimpleControlManager.class) {
                if (sInstance == null) {
                    sInstance = new SimpleControlManager();
                }
            }
        }
        return sInstance;
    }

    private SimpleControlManager() {

    }

    public boolean isFromMission() {
        return isFromMission;
    }

    /**
     * Nothing in this class resets the flag, so it keeps this value until the next call.
     */
    public void setFromMission(boolean fromMission) {
        isFromMission = fromMission;
    }
}
