/*
 * Declares Retrofit endpoints to add, edit, remove, list and select baby records and to fetch one
 * record. Four operations appear twice on the same path: once returning Call and once, with an _Ob
 * suffix, returning Observable. Callers therefore choose between explicit execution and
 * subscription. Adding yields a Long, while editing and selecting yield a Boolean inside
 * BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams;
import com.dorrotor.base_lib.net.req.GetAllBabyReqParams;
import com.dorrotor.base_lib.net.req.GetBabyInfoReq;
import com.dorrotor.base_lib.net.req.RemoveBabyInfoReqParams;
import com.dorrotor.base_lib.net.req.SetCurrentBabyReqParams;
import com.dorrotor.base_lib.net.req.UpdateBabyInfoReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths starting with a slash resolve from the host root of the base URL. The two getBabyInfo
 * paths have no slash and resolve relative to the base URL's own path.
 */
public interface BabyInfoService {

    //宝宝添加
    @POST("/content/babyinfo/addBabyInfo")
    Call<BaseResponse<Long>> addBabyInfo(@Body AddBabyInfoReqParams params);

    //宝宝编辑
    @POST("/content/babyinfo/updateBabyInfo")
    Call<BaseResponse<Boolean>> updateBabyInfo(@Body UpdateBabyInfoReqParams params);

    //宝宝删除
    @POST("/content/babyinfo/removeBabyInfo")
    Call<VoidResponse> removeBabyInfo(@Body RemoveBabyInfoReqParams params);

    //获取所有宝宝
    @POST("/content/babyinfo/getAllBaby")
    Call<BaseResponse<List<BabyInfo>>> getAllBaby(@Body GetAllBabyReqParams params);

    //设置当前宝宝
    @POST("/content/babyinfo/setCurrentBaby")
    Call<BaseResponse<Boolean>> setCurrentBaby(@Body SetCurrentBabyReqParams params);

    //获取宝宝信息
    @POST("content/babyinfo/getBabyInfo")
    Call<BaseResponse<BabyInfo>> getBabyInfo(@Body GetBabyInfoReq params);

    //获取宝宝信息
    @POST("content/babyinfo/getBabyInfo")
    Observable<BaseResponse<BabyInfo>> getBabyInfo_Ob(@Body GetBabyInfoReq params);

    //宝宝添加
    @POST("/content/babyinfo/addBabyInfo")
    Observable<BaseResponse<Long>> addBabyInfo_Ob(@Body AddBabyInfoReqParams params);

    //设置当前宝宝
    @POST("/content/babyinfo/setCurrentBaby")
    Observable<BaseResponse<Boolean>> setCurrentBaby_Ob(@Body SetCurrentBabyReqParams params);


    //获取所有宝宝
    @POST("/content/babyinfo/getAllBaby")
    Observable<BaseResponse<List<BabyInfo>>> getAllBaby_Ob(@Body GetAllBabyReqParams params);

}
