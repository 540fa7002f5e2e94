/*
 * Declares one POST endpoint returning a Call, which the caller must execute or enqueue, answered
 * with VoidResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.req.PullMyFeedReq;
import com.dorrotor.base_lib.net.res.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedService {
    @POST("/feed/asyncPullMyFeed")
    Call<VoidResponse> pullMyFeed(@Body PullMyFeedReq pullMyFeedReq);
}
