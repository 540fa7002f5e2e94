/*
 * Coupon-count and banner lookups against the card service, each returned as an Observable
 * composed with RxHelper.handleResult().
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.UnusedCouponNumReq;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import io.reactivex.Observable;

public class CouponModel {
    private CouponModel() {

    }

    private static CouponModel couponModel;

    /**
     * Lazily creates one shared CouponModel with double-checked locking; the lock object used is
     * MathModel.class, not CouponModel.class.
     */
    public static CouponModel newInstance() {
        if (couponModel == null) {
            synchronized (MathModel.class) {
                if (couponModel == null) {
                    couponModel = new CouponModel();
                }
            }
        }
        return couponModel;
    }

    /**
     * 获取未使用优惠券数量
     */
    public Observable<Integer> queryUnusedCouponNum(long userId) {
        UnusedCouponNumReq req = new UnusedCouponNumReq(userId);
        return ServiceFactory.getServiceFactory().getCardService().unusedCouponNumber_ob(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取Banner
     */
    public static Observable<BannerBean> getBanner(String locationId) {
        // getBanner is static, so it needs no instance from newInstance(), unlike
        // queryUnusedCouponNum.
        BannerReq req = new BannerReq(locationId);
        return ServiceFactory.getServiceFactory().getCardService().getBanner(req)
                .compose(RxHelper.handleResult());
    }
}
