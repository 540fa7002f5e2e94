/*
 * Retrofit interface for the user endpoints: profile lookup, ban check, profile update and three
 * recommendation lists. Each method POSTs its request object as the body and gets back a
 * BaseResponse wrapping the typed result. The info and update paths are each declared twice. The
 * `_Ob` version returns an RxJava stream, and the other returns a Retrofit Call that the caller
 * executes or enqueues.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.bean.WorthyUserBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;
import com.dorrotor.base_lib.net.req.PagingReq;
import com.dorrotor.base_lib.net.req.RecommendFollowReq;
import com.dorrotor.base_lib.net.req.RecommendTodayReq;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.net.req.UserIsForbiddenReq;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {

    /**
     * Reactive twin of userInfo for the same path, and the request only runs when the Observable
     * is subscribed.
     */
    @POST("/content/user/info")
    Observable<BaseResponse<UserInfo>> userInfo_Ob(@Body UserInfoReq infoReq);


    @POST("/content/user/info")
    Call<BaseResponse<UserInfo>> userInfo(@Body UserInfoReq infoReq);

    /**
     * The Boolean inside BaseResponse is the server's ban answer for the user described by the
     * request.
     */
    @POST("/content/user/isforbidden")
    Call<BaseResponse<Boolean>> userIsForbidden(@Body UserIsForbiddenReq infoReq);

    /**
     * Returns a Flowable, unlike userInfo_Ob, while posting the same body to the same path as
     * editUserInfo.
     */
    @POST("/content/user/update")
    Flowable<BaseResponse<Boolean>> editUserInfo_Ob(@Body EditUserInfoReqParams infoReq);

    @POST("/content/user/update")
    Call<BaseResponse<Boolean>> editUserInfo(@Body EditUserInfoReqParams infoReq);

    /**
     * 获取 达人 好物公式 列表
     */
    @POST("content/user/recommend/worthy")
    Call<BaseResponse<ArrayList<WorthyUserBean>>> recommendWorthy(@Body PagingReq req);

    /**
     * 获取 用户的今日推荐
     */
    @POST("/content/user/recommend/today")
    Call<BaseResponse<ArrayList<UserItemBean>>> getFindStarofDayInfo(@Body RecommendTodayReq recommendTodayReq);

    /**
     * 获取 推荐关注的用户列表
     */
    @POST("/content/user/recommend/follow")
    Observable<BaseResponse<ArrayList<WorthyUserBean>>> recommendFollow_Ob(@Body RecommendFollowReq recommendFollowReq);
}
