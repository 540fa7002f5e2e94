/*
 * Declares Retrofit endpoints for childcare nodes, week-book lists and nodes, subscription, the
 * home lore feed and video play reporting, each returning an RxJava Observable of BaseResponse.
 * Several calls come in pairs: a POST with a request body, and a parameterless GET suffixed 2 that
 * goes to an absolute address, which Retrofit uses instead of the base URL, and returns the same
 * response type. The POST paths have no leading slash, so they are appended to any path in the
 * base URL. Two methods post to education/homelore but decode the answer into different types.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.promote.ChildcareNodeDetailReq;
import com.dorrotor.base_lib.net.req.promote.ChildcareNodeListReq;
import com.dorrotor.base_lib.net.req.promote.LatestWeekBookNodeListReq;
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq;
import com.dorrotor.base_lib.net.req.promote.SubscribeReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookDetailReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookListReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookNodeDetailReq;
import com.dorrotor.base_lib.net.req.promote.WeekBookNodeListReq;
import com.dorrotor.base_lib.net.req.week_book.HomeLoreReq;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeDetailBean;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.net.res.freecourse.LatestWeekBookNodeListRes;
import com.dorrotor.base_lib.net.res.freecourse.PlayBehaviorRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookDetailRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeDetailBean;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FreeCourseService {
    @GET("http://www.wanandroid.com/tools/mockapi/12520/getChildcareNodeList")
    Observable<BaseResponse<ChildcareNodeListResponse>> getChildcareNodeList2();

    @POST("education/5/course/getChildcareNodeList")
    Observable<BaseResponse<ChildcareNodeListResponse>> getChildcareNodeList(@Body ChildcareNodeListReq req);

    /**
     * Absolute GET without a body, returning the same type as getChildcareNodeDetail below, so
     * callers can switch between the two without changing how they read the result.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/12520/getChildcareNodeDetail")
    Observable<BaseResponse<ChildcareNodeDetailBean>> getChildcareNodeDetail2();

    /**
     * 获取育儿文章节点详情
     */
    @POST("education/5/course/getChildcareNodeDetail")
    Observable<BaseResponse<ChildcareNodeDetailBean>> getChildcareNodeDetail(@Body ChildcareNodeDetailReq req);

    @POST("education/5/category/getWeekBookList")
    Observable<BaseResponse<WeekBookListRes>> getWeekBookList(@Body WeekBookListReq req);

    @POST("education/5/course/queryWeekBookDetail")
    Observable<BaseResponse<WeekBookDetailRes>> queryWeekBookDetail(@Body WeekBookDetailReq req);

    /**
     * 获取免费绘本课列表
     */
    @POST("education/5/category/getWeekBookNodeList")
    Observable<BaseResponse<WeekBookNodeListBean>> getWeekBookNodeList(@Body WeekBookNodeListReq req);

    /**
     * 获取免费绘本课详情
     */
    @POST("education/5/course/getWeekBookNodeDetail")
    Observable<BaseResponse<WeekBookNodeDetailBean>> getWeekBookNodeDetail(@Body WeekBookNodeDetailReq req);

    /**
     * Parameterless counterpart of getWeekBookNodeDetail, decoded into the same
     * WeekBookNodeDetailBean.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/7178/getWeekBookNodeDetail")
    Observable<BaseResponse<WeekBookNodeDetailBean>> getWeekBookNodeDetail2();

    @POST("education/5/lore/subscribe")
    Observable<BaseResponse<Boolean>> subscribe(@Body SubscribeReq req);

    /**
     * Same path as getWeekBookHomeLore, but the answer is decoded into LatestWeekBookNodeListRes
     * here and WeekBookRes there, so each caller picks the shape by choosing the method.
     */
    @POST("education/homelore")
    Observable<BaseResponse<LatestWeekBookNodeListRes>> getLatestWeekBookNodeList(@Body LatestWeekBookNodeListReq req);

    @POST("education/homelore")
    Observable<BaseResponse<WeekBookRes>> getWeekBookHomeLore(@Body HomeLoreReq req);

    @GET("http://www.wanandroid.com/tools/mockapi/7178/homeloreDebug")
    Observable<BaseResponse<WeekBookRes>> getWeekBookHomeLore2();

    /**
     * Reports video play behaviour under the common path rather than business type 5, and the
     * answer is a PlayBehaviorRes.
     */
    @POST("education/common/video/updatePlayBehavior")
    Observable<BaseResponse<PlayBehaviorRes>> update(@Body PlayBehaviorReq req);
}
