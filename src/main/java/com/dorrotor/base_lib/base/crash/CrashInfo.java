/*
 * Holds the details of one crash. Each of its five fields has a setter and none has a getter, so
 * nothing in this class reads them back. time is kept as ready-made text rather than a timestamp.
 */
package com.dorrotor.base_lib.base.crash;

/**
 * Details of the last crash, stored as JSON by BuglyCrashCallback.
 */
public class CrashInfo {

    private long userId;
    private String time;
    private String errorMessage;
    private String errorStack;
    private String deviceDesc;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorStack(String errorStack) {
        this.errorStack = errorStack;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }
}
