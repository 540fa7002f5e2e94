/*
 * Mutable holder for a single push-title string, which is null until set.
 */
package com.dorrotor.base_lib.tracker.bean.app;

public class PushResume {
    String push_title;

    public String getPush_title() {
        return push_title;
    }

    public void setPush_title(String push_title) {
        this.push_title = push_title;
    }
}
