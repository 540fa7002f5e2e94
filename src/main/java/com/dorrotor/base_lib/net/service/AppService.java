/*
 * Declares one Retrofit POST that sends CheckVersionParams and, on subscription, emits an
 * AppVersionBean wrapped in BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.AppVersionBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.CheckVersionParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppService {
    // 检测版本
    @POST("system/checkUpdate")
    Observable<BaseResponse<AppVersionBean>> checkVersion(@Body CheckVersionParams params);
}
