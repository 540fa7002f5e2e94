/*
 * Declares Retrofit search endpoints for mall goods, order goods, courses, posts, parenting
 * knowledge and users, each returning an RxJava Observable over BaseResponse. Five methods send
 * SearchListKonwReqParams as the body, and only the user search takes SearchListUserReqParams.
 * Most results come in the paged BaseListResponse, while the knowledge search returns
 * KnowListResponse, the same type as the parenting knowledge list.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CourseItemBean;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.FollowerBean;
import com.dorrotor.base_lib.net.req.SearchListKonwReqParams;
import com.dorrotor.base_lib.net.req.SearchListUserReqParams;
import com.dorrotor.base_lib.net.res.KnowListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root rather than
 * under the base URL's path.
 */
public interface SearchService {
    //mall:搜索商品列表
    @POST("/search/mall/goods")
    Observable<BaseResponse<BaseListResponse<MallItemBean>>> searchMallListIndex(
            @Body SearchListKonwReqParams params);

    //mall:下单搜索商品列表
    @POST("/search/mall/orderGoods")
    Observable<BaseResponse<BaseListResponse<MallItemBean>>> searchOrderGoodsListIndex(
            @Body SearchListKonwReqParams params);

    //knowledge:搜索课程列表
    @POST("/search/knowledge/curse")
    Observable<BaseResponse<BaseListResponse<CourseItemBean>>> searchCourseListIndex(
            @Body SearchListKonwReqParams params);

    //content：搜索帖子列表
    @POST("/search/content/post")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> searchNoteListIndex(
            @Body SearchListKonwReqParams params);

    //content：搜索育儿知识列表
    @POST("/search/content/babyRear")
    Observable<BaseResponse<KnowListResponse>> searchKonwListIndex(
            @Body SearchListKonwReqParams params);

    //content：搜索用户列表
    @POST("/search/content/user")
    Observable<BaseResponse<BaseListResponse<FollowerBean>>> searchUserListIndex(
            @Body SearchListUserReqParams params);
}
