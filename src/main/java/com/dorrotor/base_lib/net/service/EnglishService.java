package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.req.BuyBoxCourseReq;
import com.dorrotor.base_lib.net.req.CategoryCourseReq;
import com.dorrotor.base_lib.net.req.CategoryListReq;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.req.MyCourseListReq;
import com.dorrotor.base_lib.net.req.PreCourseDetailReq;
import com.dorrotor.base_lib.net.req.box.CountCouponPriceReq;
import com.dorrotor.base_lib.net.req.box.CouponReq;
import com.dorrotor.base_lib.net.req.box.GetCourseRelaDetailReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.box.EnglishCategoryVideoVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Declares Retrofit endpoints for category lists, course details, purchase, personal course lists,
 * unlocking and coupons, with business type 2 fixed in most paths and type 4 in the two coupon
 * paths. Each returns an RxJava Observable of BaseResponse. All but one send a request object as
 * the serialized body; queryAllCategoryVideoList instead posts a single form field. Every path
 * starts with a slash, so Retrofit resolves it from the host root.
 */
public interface EnglishService {
    @POST("/education/2/category/getCategoryList")
    Observable<BaseResponse<BoxCategoryListBean>> getMathCategoryList(@Body CategoryListReq req);

    @POST("/education/2/category/getCategory")
    Observable<BaseResponse<CategoryCourseBean>> getCategory(@Body CategoryCourseReq req);

    @POST("/education/2/course/queryCourseDetailById")
    Observable<BaseResponse<PreCourseDetailBean>> getMathCourseDetail(@Body PreCourseDetailReq req);

    @POST("/education/2/course/buy")
    Observable<BaseResponse<BuyBoxCourseBean>> buyCourse(@Body BuyBoxCourseReq req);

    @POST("/education/2/course/queryMyCourseList")
    Observable<BaseResponse<MyCourseListBean>> getMyCourseList(@Body MyCourseListReq req);

    /**
     * FormUrlEncoded makes the body a form such as courseNodeId=42 instead of converter output,
     * and the Field parameter requires it; without it Retrofit rejects the method.
     */
    @FormUrlEncoded
    @POST("/education/2/category/queryAllCategoryVideoList")
    Observable<BaseResponse<List<EnglishCategoryVideoVO>>> queryAllCategoryVideoList(@Field("courseNodeId") long courseNodeId);

    @POST("/education/2/learning/unlock")
    Observable<BaseResponse<Boolean>> unlock(@Body CourseUnLockReq req);

    /**
     * Returns the computed price as a Long, and its path uses business type 4 like queryCoupons.
     */
    @POST("/education/4/coupon/calcuCouponPrice")
    Observable<BaseResponse<Long>> countCouponPrice(@Body CountCouponPriceReq req);

    @POST("/education/2/course/getCourseRelaDetail")
    Observable<BaseResponse<CourseRelaWebVO>> getCourseRelaDetail(@Body GetCourseRelaDetailReq getCourseRelaDetailReq);

    /**
     * Declares ArrayList rather than List, so callers receive that concrete type from the
     * converter.
     */
    @POST("/education/4/coupon/getUserCouponList")
    Observable<BaseResponse<ArrayList<KnowledgeCouponsBean>>> queryCoupons(@Body CouponReq req);
}
