/*
 * Holds a single has-notification flag, which is false until setHasNotify is called.
 */
package com.dorrotor.base_lib.event.notify;

public class LearnBoxEvent {

    private boolean hasNotify;

    public boolean isHasNotify() {
        return hasNotify;
    }

    public void setHasNotify(boolean hasNotify) {
        this.hasNotify = hasNotify;
    }

}
