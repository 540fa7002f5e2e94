/*
 * Declares Retrofit cart endpoints: two forms of the item-count query and adding goods to the
 * cart, each with an Integer payload in BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.cart.AddCartReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShopcartService {

    /**
     * Same path as queryShopcartNum_ob, returned as a one-shot Call instead of an Observable.
     */
    @POST("cart/query/itemnumber")
    Call<BaseResponse<Integer>> queryShopcartNumber(
            @Body VoidReq req);

    @POST("cart/query/itemnumber")
    Observable<BaseResponse<Integer>> queryShopcartNum_ob(@Body VoidReq req);

    //添加商品到购物车
    @POST("cart/add")
    Observable<BaseResponse<Integer>> addCart(@Body AddCartReq params);

}
