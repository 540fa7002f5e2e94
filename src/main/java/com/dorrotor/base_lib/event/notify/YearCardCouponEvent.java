/*
 * Reports the result of a home-page year-card coupon claim for tracking, with the coupon id as a
 * string and the discount price as a long.
 */
package com.dorrotor.base_lib.event.notify;

/**
 * description: 首页年卡券领取结果埋点
 */
public class YearCardCouponEvent {
    private String couponId;
    private long discountPrice;

    /**
     * Both values are stored as given; a null couponId is kept.
     */
    public YearCardCouponEvent(String couponId, long discountPrice) {
        this.couponId = couponId;
        this.discountPrice = discountPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }
}
