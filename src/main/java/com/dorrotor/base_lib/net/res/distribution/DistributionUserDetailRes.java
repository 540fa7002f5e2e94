/*
 * Holds a single user id with a getter and a setter; it reads 0 until set.
 */
package com.dorrotor.base_lib.net.res.distribution;

public class DistributionUserDetailRes {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
