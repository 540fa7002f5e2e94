package com.dorrotor.base_lib.service.pingpp.charge;

/**
 * Charge handed to the Ping++ SDK: the whole server charge serialised as JSON.
 */
public class PingPayChargeVO {

    /**
     * pay() returns false when this is null or empty.
     */
    private String charge;

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }
}
