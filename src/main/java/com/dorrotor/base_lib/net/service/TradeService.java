/*
 * Declares Retrofit trade queries for a trade list and a single trade's detail, both as RxJava
 * Observables over BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.pay.req.TradeCheckReq;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TradeService {

    /**
     * Reads a list of the same TradeDetailRes type that getTradeDetail returns for a single trade.
     */
    @POST("trade/queryMyTradeList")
    Observable<BaseResponse<List<TradeDetailRes>>> getLearnTradleNoPay(@Body TradeCheckReq req);

    /**
     * 获取订单详情，考满提货码相关信息
     */
    @POST("trade/getTradeDetail")
    Observable<BaseResponse<TradeDetailRes>> getTradeDetail(@Body GetTradeDetailReq req);
}
