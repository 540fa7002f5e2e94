/*
 * Declares one Retrofit POST that sends an AdReq and, on subscription, emits a list of AdPopupHo
 * wrapped in BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.AdReq;
import com.dorrotor.base_lib.net.res.AdPopupHo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdService {
    /** 检查弹窗配置*/
    @POST("/card/popUp/checkConfigUp")
    Observable<BaseResponse<List<AdPopupHo>>> checkPopupConfigUp(@Body AdReq params);
}
