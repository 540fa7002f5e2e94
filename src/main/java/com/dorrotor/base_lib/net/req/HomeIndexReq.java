/*
 * Carries one flag, onlyBabyRear, set through the constructor. The field has package access, so
 * code in the same package can reach it directly.
 */
package com.dorrotor.base_lib.net.req;

public class HomeIndexReq {
    boolean onlyBabyRear;

    public HomeIndexReq(boolean onlyBabyRear) {
        this.onlyBabyRear = onlyBabyRear;
    }

    public boolean isOnlyBabyRear() {
        return onlyBabyRear;
    }

    public void setOnlyBabyRear(boolean onlyBabyRear) {
        this.onlyBabyRear = onlyBabyRear;
    }
}
