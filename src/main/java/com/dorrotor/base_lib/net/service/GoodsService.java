/*
 * Declares Retrofit endpoints for micro pages looked up by page id or by app type, goods detail, a
 * new-user check and a gray-user check, each returning an RxJava Observable of BaseResponse. The
 * POST methods send their request object as the serialized body to host-root paths. The GET
 * methods take no arguments and call absolute addresses that replace the base URL.
 */
package com.dorrotor.base_lib.net.service;

import com.google.gson.JsonObject;
import com.dorrotor.base_lib.bean.MicroPageVo;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.goods.GoodsDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsDetailReq;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.req.QueryMicroPageByAppTypeReq;
import com.dorrotor.base_lib.net.req.QueryMicroPageByPageIdReq;
import com.dorrotor.base_lib.net.req.UserGrayQueryReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GoodsService {
    @GET("http://www.wanandroid.com/tools/mockapi/7178/gray")
    Observable<BaseResponse<Boolean>> userGrayQuery2();

    @POST("/goods/micro_page/query")
    Observable<BaseResponse<MicroPageVo>> queryMicroPageByPageId(@Body QueryMicroPageByPageIdReq req);

    @POST("/user/gray/query")
    Observable<BaseResponse<Boolean>> userGrayQuery(@Body UserGrayQueryReq req);

    /**
     * The payload stays a Gson JsonObject and is not decoded into a bean, so callers read its
     * fields by name.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/7178/action")
    Observable<BaseResponse<JsonObject>> queryDebugAciton();

    @GET("http://www.wanandroid.com/tools/mockapi/7178/limitbuy")
    Observable<BaseResponse<JsonObject>> queryDebuglimitbuy();

    @POST("/goods/micro_page/app")
    Observable<BaseResponse<MicroPageVo>> queryMicroPageByAppType(@Body QueryMicroPageByAppTypeReq req);

    @POST("/goods/detail")
    Observable<BaseResponse<GoodsDetailBean>> goodsDetail(@Body GoodsDetailReq goodsDetailParams);

    @POST("/goods/micro_page/isNewUser")
    Observable<BaseResponse<Boolean>> isNewUser(@Body GoodsNewUserReq goodsNewUserReq);
}
