/*
 * Declares Retrofit endpoints for parenting content: tag lists, age-stage tags, the knowledge
 * list, the home index and home courses, each posting a request object as JSON and returning an
 * RxJava Observable. All but getParentingNeedInfo wrap their payload in BaseResponse; that one
 * maps the raw body straight to ParentingNeedResponseBean, so callers cannot unwrap it the same
 * way.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.bean.KonwTagBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.HomeIndexReq;
import com.dorrotor.base_lib.net.req.KonwAgeReq;
import com.dorrotor.base_lib.net.req.KonwListReqParams;
import com.dorrotor.base_lib.net.req.KonwTagReqParams;
import com.dorrotor.base_lib.net.req.ParentingNeedRequestParams;
import com.dorrotor.base_lib.net.req.QueryHomeCourseReq;
import com.dorrotor.base_lib.net.res.IndexResponse;
import com.dorrotor.base_lib.net.res.KnowListResponse;
import com.dorrotor.base_lib.net.res.parentingneed.ParentingNeedResponseBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ParentingService {

    //育儿status list接口
    @POST("content/tag/list")
    Observable<BaseResponse<ArrayList<KonwTagBean>>> konwTagIndex(@Body KonwTagReqParams params);

    //育儿年龄tag接口
    @POST("content/tag/age/stage")
    Observable<BaseResponse<ArrayList<KonwTagBean>>> konwAgeTagIndex(@Body KonwAgeReq params);

    //育儿笔记根据Type查询列表接口年龄 Status
    @POST("content/home/babyRearList")
    Observable<BaseResponse<KnowListResponse>> konwListIndex(@Body KonwListReqParams params);


    //要孩子接口
    @POST("content/home/babyRearHistory")
    Observable<ParentingNeedResponseBean> getParentingNeedInfo(@Body ParentingNeedRequestParams requestParams);


    /**
     * 首页
     */
    @POST("content/home/index")
    Observable<BaseResponse<IndexResponse>> homeIndex(@Body HomeIndexReq req);

    /**
     * Unlike the other paths here, this one starts with a slash, so Retrofit resolves it from the
     * host root instead of under the base URL's path.
     */
    @POST("/content/home/course")
    Observable<BaseResponse<ArrayList<KnowledgeBean>>> queryHomeCourse(@Body QueryHomeCourseReq req);

}
