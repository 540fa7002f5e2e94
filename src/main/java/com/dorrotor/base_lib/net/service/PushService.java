/*
 * Binds and unbinds the device for push through Retrofit Calls that share one request type; the
 * raw VoidResponse is not wrapped in BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.req.BindPushAccountReq;
import com.dorrotor.base_lib.net.res.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

//推送deviceid
public interface PushService {

    @POST("/deviceInfo/bind")
    Call<VoidResponse> bindAccount(@Body BindPushAccountReq params);

    @POST("/deviceInfo/unbind")
    Call<VoidResponse> unBindAccount(@Body BindPushAccountReq params);
}
