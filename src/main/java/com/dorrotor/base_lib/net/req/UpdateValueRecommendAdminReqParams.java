/*
 * Holds a user id, a recommend type and a recommend value for one request. All three are set by
 * the only constructor and can be changed later through the setters.
 */
package com.dorrotor.base_lib.net.req;

public class UpdateValueRecommendAdminReqParams {

    /**
     * recommendType : 0
     * recommendValue : 0
     */

    private long userId;
    private int recommendType;
    private int recommendValue;

    /**
     * No no-argument constructor exists, so every instance is created with all three values.
     */
    public UpdateValueRecommendAdminReqParams(long userId, int recommendType, int recommendValue) {
        this.userId = userId;
        this.recommendType = recommendType;
        this.recommendValue = recommendValue;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public int getRecommendValue() {
        return recommendValue;
    }

    public void setRecommendValue(int recommendValue) {
        this.recommendValue = recommendValue;
    }
}
