/*
 * Wraps one integer, containAppStoreRate, with a getter and setter that store it unchecked.
 */
package com.dorrotor.base_lib.net.res.vote;

public class RateRes {

    private int containAppStoreRate;

    public int getContainAppStoreRate() {
        return containAppStoreRate;
    }

    public void setContainAppStoreRate(int containAppStoreRate) {
        this.containAppStoreRate = containAppStoreRate;
    }
}
