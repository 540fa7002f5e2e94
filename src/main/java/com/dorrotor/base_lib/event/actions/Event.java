package com.dorrotor.base_lib.event.actions;

import android.os.Bundle;

/**
 *
 * 单事件的容器，用来携带事件的action，所有的数据全部放在bundle中
 *
 */
public class Event {
    private String mAction;
    /**
     * Null means the event was built from an action string; a set code means it was built from a
     * code.
     */
    private Integer mActionCode = null;
    /**
     * Starts non-null, so events built from an action or a code can always have data put into the
     * bundle.
     */
    private Bundle mBundle = new Bundle();

    /**
     * create a event with unique action
     * @param action only need provide one action in this param
     */
    public Event(String action) {
        mAction = action;
    }

    /**
     * create a event with unique action code
     * @param actionCode only need provide one actionCode in this param
     */
    public Event(Integer actionCode) {
        // Only the code is set here; getAction stays null until setAction is called.
        mActionCode = actionCode;
    }

    /**
     * create a event with a event action string and bundle
     *
     * @param action event action string
     * @param bundle event bundle: store all parameter
     */
    public Event(String action, Bundle bundle) {
        // The bundle is stored as given, so passing null leaves getBundle returning null.
        mAction = action;
        mBundle = bundle;
    }


    public String getAction() {
        return mAction;
    }

    public Integer getActionCode() {
        return mActionCode;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }
}
