/*
 * Holds one user id, set by its setter and otherwise left at 0.
 */
package com.dorrotor.base_lib.net.req.learn;

public class CurrentActivityReq {

    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
