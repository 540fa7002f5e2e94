/*
 * Declares Retrofit endpoints for the personal center: the user's posts, personal detail and the
 * home query, all on root-relative paths that post a JSON body.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.MyPostReq;
import com.dorrotor.base_lib.net.req.PersonalDetailReqParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PersonalCenterService {

    /**
     * Shares its path with getPublishPostList_Ob. This variant returns a Retrofit Call that the
     * caller must execute or enqueue, and a Call instance can run only once.
     */
    @POST("/personalCenter/mypost")
    Call<BaseResponse<BaseListResponse<PostItemBean>>> myPost(@Body MyPostReq params);

    @POST("/personalCenter/personalDetail")
    Observable<BaseResponse<PersonalDetailBean>> personalDetail_Ob(@Body PersonalDetailReqParams params);

    @POST("/personalCenter/home/query")
    Observable<BaseResponse<QueryHomeRes>> queryHome( @Body VoidReq req);

    @POST("/personalCenter/mypost")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> getPublishPostList_Ob(@Body MyPostReq params);
}
