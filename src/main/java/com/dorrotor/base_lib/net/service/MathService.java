/*
 * Declares the Retrofit endpoints for the education backend: categories, course lists and details,
 * playback authority, unlocking, coupons and purchases, plus the game courses with tokens, script,
 * comments and praise. Each method posts its request object as the body and returns a cold
 * Observable of BaseResponse, so nothing is sent until a caller subscribes. Calls under
 * education/4 use root-relative paths, while most calls under education/8 omit the leading slash
 * and resolve against the base URL's path.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.net.base.BaseMathGameListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.BuyMathGameReq;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.CheckMathGameTokenReq;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.bean.MathGameTokenReq;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.req.BuyBoxCourseReq;
import com.dorrotor.base_lib.net.req.CategoryCourseReq;
import com.dorrotor.base_lib.net.req.CategoryListReq;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.req.EducationAddCommentReq;
import com.dorrotor.base_lib.net.req.EducationCommentListReq;
import com.dorrotor.base_lib.net.req.EducationReplyCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeRemoveCommentReq;
import com.dorrotor.base_lib.net.req.MyCourseListReq;
import com.dorrotor.base_lib.net.req.PreCourseDetailReq;
import com.dorrotor.base_lib.net.req.PreMathGameCourseDetailReq;
import com.dorrotor.base_lib.net.req.box.CountCouponPriceReq;
import com.dorrotor.base_lib.net.req.box.CouponReq;
import com.dorrotor.base_lib.net.req.box.GetCourseRelaDetailReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.box.GetSourcePlayAuthVO;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds no state; course and game calls reuse the same detail and purchase result types.
 */
public interface MathService {
    @POST("/education/4/category/getCategoryList")
    Observable<BaseResponse<BoxCategoryListBean>> getCategoryList(@Body CategoryListReq req);

    @POST("/education/4/course/queryMyMathCourseList")
    Observable<BaseResponse<MyCourseListBean>> getMyCourseList(@Body MyCourseListReq req);

    @POST("/education/4/category/getCategory")
    Observable<BaseResponse<CategoryCourseBean>> getCategory(@Body CategoryCourseReq req);

    /**
     * Returns the same PreCourseDetailBean as getMathGameCourseDetail, so one detail screen model
     * can serve both course kinds.
     */
    @POST("/education/4/course/queryMathCourseDetailById")
    Observable<BaseResponse<PreCourseDetailBean>> getCourseDetail(@Body PreCourseDetailReq req);

    /**
     * 获取砖石学习权限
     */
    @POST("/education/common/video/getSourcePlayAuth")
    Observable<BaseResponse<GetSourcePlayAuthVO>> getSourcePlayAuth(@Body GetSourcePlayAuthReq req);

    @POST("/education/4/course/getCourseRelaDetail")
    Observable<BaseResponse<CourseRelaWebVO>> getCourseRelaDetail(@Body GetCourseRelaDetailReq req);

    /**
     * 解锁课程
     */
    @POST("/education/4/learning/unlock")
    Observable<BaseResponse<Boolean>> unlock(@Body CourseUnLockReq req);

    /**
     * Coupons come back as an ArrayList of KnowledgeCouponsBean inside BaseResponse rather than in
     * a paged wrapper.
     */
    @POST("/education/4/coupon/getUserCouponList")
    Observable<BaseResponse<ArrayList<KnowledgeCouponsBean>>> queryCoupons(@Body CouponReq couponReq);

    /**
     * The computed price arrives as a Long.
     */
    @POST("/education/4/coupon/calcuCouponPrice")
    Observable<BaseResponse<Long>> countCouponPrice(@Body CountCouponPriceReq req);

    /**
     * Returns BuyBoxCourseBean, shared with buyMathGame below.
     */
    @POST("/education/4/course/buy")
    Observable<BaseResponse<BuyBoxCourseBean>> buyCourse(@Body BuyBoxCourseReq req);

    /**
     * This is the only education/8 path written with a leading slash, so it resolves from the host
     * root.
     */
    @POST("/education/8/course/queryMathGameCourseDetailById")
    Observable<BaseResponse<PreCourseDetailBean>> getMathGameCourseDetail(@Body PreMathGameCourseDetailReq req);
    /**
     * Relative path: resolved against the base URL's path, unlike buyCourse.
     */
    @POST("education/8/course/buy")
    Observable<BaseResponse<BuyBoxCourseBean>> buyMathGame(@Body BuyMathGameReq req);
    /**
     * Shares CheckMathGameTokenReq with getGameJS; the server answers with a Boolean.
     */
    @POST("education/8/game/checkGameToken")
    Observable<BaseResponse<Boolean>> checkGameToken(@Body CheckMathGameTokenReq req);
    /**
     * Returns MathGameTokenRes, taking a MathGameTokenReq rather than the check request type.
     */
    @POST("education/8/game/getGameToken")
    Observable<BaseResponse<MathGameTokenRes>> getGameToken(@Body MathGameTokenReq req);
    /**
     * The script is returned as a single String in BaseResponse.
     */
    @POST("education/8/game/getGameJS")
    Observable<BaseResponse<String>> getGameJS(@Body CheckMathGameTokenReq req);

    /**
     * Comments are paged through BaseMathGameListResponse, not the list wrapper used elsewhere.
     */
    @POST("education/8/comment/pageQueryComment")
    Observable<BaseResponse<BaseMathGameListResponse<KnowledgeCommentBean>>> mathGameQueryKnowledgeCommentList(@Body EducationCommentListReq vo);

    /**
     * 发布个人评论
     */
    @POST("education/8/comment/addComment")
    Observable<BaseResponse<Long>> mathGameAddComment(@Body EducationAddCommentReq vo);

    /**
     *
     * 回复评论
     */
    @POST("education/8/comment/replyComment")
    Observable<BaseResponse<Long>> mathGameReplyComment(@Body EducationReplyCommentReq vo);

    /**
     * Returns a Boolean result for the comment removal.
     */
    @POST("education/8/comment/deleteComment")
    Observable<BaseResponse<Boolean>> mathGameRemoveComment(@Body KnowledgeRemoveCommentReq vo);

    /**
     * Uses a PraiseReq and returns a Boolean result.
     */
    @POST("education/8/useraction/praise")
    Observable<BaseResponse<Boolean>> mathGamePraise(@Body PraiseReq vo);


}
