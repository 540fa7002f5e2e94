/*
 * Request object for a discount query that bundles a coupon id with goods, user and activity price
 * ids. Every id uses a boxed type, so each one may be null.
 */
package com.dorrotor.base_lib.net.req;

public class GetDiscountReq {
    private String couponId;
    private Long goodsId;
    private Long userId;
    private Long activityPriceId;
    private Long newUserActivityPriceId; //新人专享的活动

    /**
     * The constructor sets four of the five fields, so newUserActivityPriceId stays null until
     * setNewUserActivityPriceId is called.
     */
    public GetDiscountReq(String couponId, Long goodsId, Long userId, Long activityPriceId) {
        this.couponId = couponId;
        this.goodsId = goodsId;
        this.userId = userId;
        this.activityPriceId = activityPriceId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getActivityPriceId() {
        return activityPriceId;
    }

    public void setActivityPriceId(Long activityPriceId) {
        this.activityPriceId = activityPriceId;
    }

    public Long getNewUserActivityPriceId() {
        return newUserActivityPriceId;
    }

    public void setNewUserActivityPriceId(Long newUserActivityPriceId) {
        this.newUserActivityPriceId = newUserActivityPriceId;
    }
}
