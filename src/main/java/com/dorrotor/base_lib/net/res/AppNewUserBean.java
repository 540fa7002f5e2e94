/*
 * Pairs a boolean flag, read through isAppNew, with an int user id; both default to false and 0 if
 * unset.
 */
package com.dorrotor.base_lib.net.res;

public class AppNewUserBean {
    private boolean appNew;
    private int userId;

    public boolean isAppNew() {
        return appNew;
    }

    public void setAppNew(boolean appNew) {
        this.appNew = appNew;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
