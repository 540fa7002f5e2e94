/*
 * Carries two flags about a login change, isChange and isRelate, which the constructor sets
 * together.
 */
package com.dorrotor.base_lib.event.status;

public class LoginChangeEvent {

    private boolean isChange;

    private boolean isRelate;

    /**
     * Both parameters are boolean, so argument order is all that tells them apart.
     */
    public LoginChangeEvent(boolean isChange, boolean isRelate) {
        this.isChange = isChange;
        this.isRelate = isRelate;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public boolean isRelate() {
        return isRelate;
    }

    public void setRelate(boolean relate) {
        isRelate = relate;
    }
}
