/*
 * Declares Retrofit endpoints for listing followers and fans and for follow and unfollow, several
 * paired as a Call and an RxJava Observable on the same path. The caller must execute or enqueue
 * the Call variants, while the Observable variants send the request when subscribed. Unfollow
 * answers with a VoidResponse rather than a BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.ListFollowers;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.FollowersReqParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowerService {
    /**
     * Same path and body as listFollowers, exposed as an Observable.
     */
    @POST("/follower/listFollowers")
    Observable<BaseResponse<ListFollowers>> userListIndex(@Body FollowersReqParams followersReqParams);

    @POST("/follower/listFollowers")
    Call<BaseResponse<ListFollowers>> listFollowers(@Body FollowersReqParams followersReqParams);

    @POST("/follower/listFins")
    Call<BaseResponse<ListFollowers>> listFans(@Body FollowersReqParams followersReqParams);

    @POST("/follower/follow")
    Call<BaseResponse<Integer>> follow(@Body FollowReqParams followReqParams);

    @POST("/follower/follow")
    Observable<BaseResponse<Integer>> follow_Ob(@Body FollowReqParams followReqParams);
    
    @POST("/follower/unfollow")
    Call<VoidResponse> unfollow(@Body UnfollowReqParams unfollowReqParams);

    @POST("/follower/unfollow")
    Observable<VoidResponse> unfollow_Ob(@Body UnfollowReqParams unfollowReqParams);
}
