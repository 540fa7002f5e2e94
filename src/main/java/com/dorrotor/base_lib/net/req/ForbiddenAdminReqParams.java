/*
 * Holds a user id, a forbidden flag and a day count as one request object, with all three set
 * through the single constructor.
 */
package com.dorrotor.base_lib.net.req;

public class ForbiddenAdminReqParams {

    private long userId;
    private boolean isForbidden;
    private int forbiddenDays;

    public ForbiddenAdminReqParams(long userId, boolean isForbidden, int forbiddenDays) {
        this.userId = userId;
        this.isForbidden = isForbidden;
        this.forbiddenDays = forbiddenDays;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The accessors for isForbidden are named isIsForbidden and setIsForbidden, so callers must
     * use those names to reach the flag.
     */
    public boolean isIsForbidden() {
        return isForbidden;
    }

    public void setIsForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }

    public int getForbiddenDays() {
        return forbiddenDays;
    }

    public void setForbiddenDays(int forbiddenDays) {
        this.forbiddenDays = forbiddenDays;
    }

}
