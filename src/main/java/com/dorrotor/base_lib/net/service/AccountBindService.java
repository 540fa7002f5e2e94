/*
 * Declares Retrofit Observable endpoints to query an account's binding, save its configuration,
 * remove a binding and change the phone number. Each request is sent when the Observable is
 * subscribed.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.ChangePhoneNumberReq;
import com.dorrotor.base_lib.net.req.DeleteBindRelateReq;
import com.dorrotor.base_lib.net.req.QueryBindReq;
import com.dorrotor.base_lib.net.req.SaveOrUpdateConfigReq;
import com.dorrotor.base_lib.net.res.QueryBindRes;
import com.dorrotor.base_lib.net.res.SaveOrUpdateConfigRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No path has a leading slash, so each resolves relative to the base URL's path. Removal and phone
 * change emit a Boolean inside BaseResponse.
 */
public interface AccountBindService {

    //查询账号绑定关系
    @POST("accountBind/queryBind")
    Observable<BaseResponse<QueryBindRes>> queryBind(@Body QueryBindReq params);

    //保存配置
    @POST("accountBind/saveOrUpdateConfig")
    Observable<BaseResponse<SaveOrUpdateConfigRes>> saveOrUpdateConfig(@Body SaveOrUpdateConfigReq params);

    //解除与账号的绑定关系
    @POST("accountBind/deleteBindRelate")
    Observable<BaseResponse<Boolean>> deleteBindRelate(@Body DeleteBindRelateReq params);

    //手机号修改
    @POST("accountBind/changePhoneNumber")
    Observable<BaseResponse<Boolean>> changePhoneNumber(@Body ChangePhoneNumberReq params);
}
