/*
 * Declares the Retrofit payment endpoints that list pay channels, create a charge, report the
 * client-side pay result for the server to check and read a configuration bean, each returning an
 * RxJava Observable over BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.ClientcallbackReq;
import com.dorrotor.base_lib.net.pay.req.CreateChargeReq;
import com.dorrotor.base_lib.net.pay.req.GetChannelsReq;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    /**
     * 返回过来的支付平台支付结果信息，服务器会查询结果
     */
    @POST("pay/payment/clientcallback")
    Observable<BaseResponse<Boolean>> clientcallback(@Body ClientcallbackReq req);

    /**
     * 下单接口
     */
    @POST("pay/payment/create")
    Observable<BaseResponse<ChargeBean>> createCharge(@Body CreateChargeReq req);

    /**
     * 获取支付方式列表
     */
    @POST("pay/payment/getchannels")
    Observable<BaseResponse<ArrayList<PayChannelBean>>> getChannels(@Body GetChannelsReq req);

    @POST("pay/payment/gethbconfig")
    Observable<BaseResponse<HbconfigBean>> getHbconfig();

}
