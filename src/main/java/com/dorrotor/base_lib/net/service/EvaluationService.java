/*
 * Declares four Retrofit POST endpoints for evaluations. A start check and a baby information list
 * are sent with an empty VoidReq body, a home report list is selected by BabyInfoReq, and a single
 * report is fetched by the long id in IdLongReq. Each returns an RxJava Observable of
 * BaseResponse, and the leading slash on every path resolves it from the host root.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.evaluation.EvIndexResponse;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.learn.BabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.IdLongReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EvaluationService {
    @POST("/evaluation/startcheck")
    Observable<BaseResponse<List<EvaStartCheckBean>>> startCheck(@Body VoidReq voidReq);

    @POST("/evaluation/babyinfo/list")
    Observable<BaseResponse<List<EvaBabyInfo>>> babyInfoList(@Body VoidReq voidReq);

    @POST("/evaluation/home")
    Observable<BaseResponse<EvIndexResponse>> babyReportHomeList(@Body BabyInfoReq babyInfoReq);

    @POST("/evaluation/getReportById")
    Observable<BaseResponse<EvResultListBean>> getReportById(@Body IdLongReq idLongReq);

}
