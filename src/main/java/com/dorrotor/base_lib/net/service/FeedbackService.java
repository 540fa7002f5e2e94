/*
 * Declares one POST endpoint that submits feedback as a serialized body and returns a Call whose
 * BaseResponse carries a Boolean.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.AddFeedbackReqParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {
    @POST("/feedback/addFeedback")
    Call<BaseResponse<Boolean>> addFeedback(@Body AddFeedbackReqParams addFeedbackReqParams);
}
