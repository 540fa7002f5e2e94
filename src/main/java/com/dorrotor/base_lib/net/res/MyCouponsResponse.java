/*
 * Splits coupons into three CouponsBean lists: unused, used and expired, each null until set.
 * Nothing here moves a coupon between lists or checks that a coupon appears in only one of them.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.myBean.CouponsBean;

import java.util.List;

public class MyCouponsResponse {
    /**
     * The lists are stored by reference, so callers share them with this object.
     */
    private List<CouponsBean> unusedCoupons;
    private List<CouponsBean> usedCoupons;
    private List<CouponsBean> expiredCoupons;

    public List<CouponsBean> getUnusedCoupons() {
        return unusedCoupons;
    }

    public void setUnusedCoupons(List<CouponsBean> unusedCoupons) {
        this.unusedCoupons = unusedCoupons;
    }

    public List<CouponsBean> getUsedCoupons() {
        return usedCoupons;
    }

    public void setUsedCoupons(List<CouponsBean> usedCoupons) {
        this.usedCoupons = usedCoupons;
    }

    public List<CouponsBean> getExpiredCoupons() {
        return expiredCoupons;
    }

    public void setExpiredCoupons(List<CouponsBean> expiredCoupons) {
        this.expiredCoupons = expiredCoupons;
    }
}
