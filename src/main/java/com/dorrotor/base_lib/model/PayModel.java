/*
 * Static helpers for paying an existing trade: listing its payment channels, creating a charge for
 * a chosen channel and installment count, and reporting a client-side success back to the server.
 * Each call reads the logged-in user id from LoginUtils with BaseApplication.appContext at call
 * time instead of taking it as an argument. The trade id ties the three calls together; the pay
 * service comes from ServiceFactory and results are composed with RxHelper.handleResult.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.req.ClientcallbackReq;
import com.dorrotor.base_lib.net.pay.req.CreateChargeReq;
import com.dorrotor.base_lib.net.pay.req.GetChannelsReq;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 只放支付相关的，和订单无关的，比如：微信支付，支付宝支付，花呗分期等等
 *
 */
public class PayModel {

    /**
     * 支付渠道列表查询
     * @param tradeId
     * @return
     */
    public static Observable<ArrayList<PayChannelBean>> queryPayChannels(long tradeId){
        GetChannelsReq getChannelsReq = new GetChannelsReq();
        // The user id is looked up on every call, not cached, so it reflects whoever is logged in
        // at that moment.
        getChannelsReq.setUserId(LoginUtils.getUserId(BaseApplication.appContext));
        getChannelsReq.setTradeId(tradeId);
        return ServiceFactory.getServiceFactory().getPayService()
                .getChannels(getChannelsReq)
                .compose(RxHelper.<ArrayList<PayChannelBean>>handleResult());
    }


    /**
     *  充值(分期)
     * @param channelCode
     * @param tradeId
     * @return
     */
    public static Observable<ChargeBean> getPaymentCharge(String channelCode, int num, long tradeId){
        CreateChargeReq createChargeReq = new CreateChargeReq();
        createChargeReq.setChannel(channelCode);
        // The device IP comes from DeviceUtils and is sent with the charge.
        createChargeReq.setIp(DeviceUtils.getIPAddress(BaseApplication.appContext));
        // num is sent as the installment count (fqNum) with no range check.
        createChargeReq.setFqNum(num);
        createChargeReq.setTradeId(tradeId);
        createChargeReq.setUserId(LoginUtils.getUserId(BaseApplication.appContext));

        return ServiceFactory.getServiceFactory().getPayService().createCharge(createChargeReq).compose(RxHelper.<ChargeBean>handleResult());
    }

    /**
     * 客户端返回
     * @param tradeId
     */
    public static Observable<Boolean> clientCallback(long tradeId, String chargeId, String clientSuccessTime){
        ClientcallbackReq clientcallbackReq = new ClientcallbackReq();
        clientcallbackReq.setTradeId(tradeId);
        // chargeId and clientSuccessTime are passed as given; the time string is neither parsed
        // nor formatted here.
        clientcallbackReq.setChargeId(chargeId);
        clientcallbackReq.setClientSuccessTime(clientSuccessTime);
        clientcallbackReq.setUserId(LoginUtils.getUserId(BaseApplication.appContext));
        return ServiceFactory.getServiceFactory().getPayService().clientcallback(clientcallbackReq).compose(RxHelper.<Boolean>handleResult());
    }

}
