/*
 * Declares two Retrofit POST endpoints for distribution data: the user's detail, sent with an
 * empty VoidReq body, and a commission reckoning built from DistributionReckonReq, both answered
 * inside BaseResponse as RxJava Observables.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DistributionService {
    @POST("dist/user/detail")
    Observable<BaseResponse<DistributionUserDetailRes>> getUserDistributionDetail(@Body VoidReq req);

    @POST("dist/commission/reckon")
    Observable<BaseResponse<DistributionReckonRes>> getDistributionReckon(@Body DistributionReckonReq req);
}
