package com.dorrotor.base_lib.net.req;

/**
 * Clears one red-dot ("redmine") point.
 */
public class ResetPointReq {

    private String redminePoint;

    /**
     * The point key is sent as given; a null one is omitted.
     */
    public ResetPointReq(String redminePoint) {
        this.redminePoint = redminePoint;
    }
}
