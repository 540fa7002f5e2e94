/*
 * Declares Retrofit endpoints for coupons, old-or-new user checks, fission details, banners and a
 * popup switch, each answer wrapped in BaseResponse. All but popupSwitch2 post a request object as
 * the serialized body, while popupSwitch2 issues a bare GET to an absolute address, which Retrofit
 * uses instead of the base URL.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.FissionDetailReq;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.net.req.JudgeUserReq;
import com.dorrotor.base_lib.net.req.UnusedCouponNumReq;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.MyCouponsResponse;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CouponService {
    /**
     * With a leading slash the path resolves from the host root and ignores any path in the base
     * URL; paths without one, like the next, are appended to the base URL's path.
     */
    @POST("/mall/card/coupon/myCoupons")
    Observable<BaseResponse<MyCouponsResponse>> queryMyCoupons(@Body UnusedCouponNumReq params);

    @POST("mall/card/coupon/myUnusedCouponNum")
    Observable<BaseResponse<Integer>> unusedCouponNumber_ob(@Body UnusedCouponNumReq unusedCouponNumReq);

    /**
     * Same endpoint as unusedCouponNumber_ob, but returned as a Call that the caller must execute
     * or enqueue itself.
     */
    @POST("mall/card/coupon/myUnusedCouponNum")
    Call<BaseResponse<Integer>> unusedCouponNumber(@Body UnusedCouponNumReq unusedCouponNumReq);

    @POST("/mall/card/user/isOldUser")
    Observable<BaseResponse<Boolean>> judgeUserOldOrNew(@Body JudgeUserReq oldUserReq);

    @POST("/card/fission/getDetailByGoods")
    Observable<BaseResponse<FissionDetailBean>> fissionDetail(@Body FissionDetailReq unusedCouponNumReq);

    @POST("/card/fission/getUserFission")
    Observable<BaseResponse<UserFissionBean>> getUserFission(@Body GetUserFissionReq getUserFissionReq);

    @POST("card/banner/index")
    Observable<BaseResponse<BannerBean>> getBanner(@Body BannerReq bannerReq);

    @POST("mall/card/popup/switch")
    Observable<BaseResponse<Boolean>> popupSwitch(@Body VoidReq req);

    @GET("http://www.wanandroid.com/tools/mockapi/7178/cardswitch")
    Observable<BaseResponse<Boolean>> popupSwitch2();
}
