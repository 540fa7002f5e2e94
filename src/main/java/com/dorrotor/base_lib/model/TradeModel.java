/*
 * Static trade queries through the trade service, composed with RxHelper.handleResult: one fetches
 * a single trade's detail by id, the other lists the trades that match a fixed type and status
 * filter.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.pay.req.TradeCheckReq;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import io.reactivex.Observable;

import java.util.List;

public class TradeModel {

    public static Observable<TradeDetailRes> getTradeDetail(long tradeId){
        // The trade id goes through the request constructor.
        GetTradeDetailReq req = new GetTradeDetailReq(tradeId);
        return ServiceFactory.getServiceFactory().getTradeService().getTradeDetail(req).compose(RxHelper.<TradeDetailRes>handleResult());
    }


    /**
     * 查询从在线学习购买，并在线支付未完成或者正在支付中的订单
     * @return
     */
    public static Observable<List<TradeDetailRes>> getLearnTradeNoPay(){
        TradeCheckReq req = new TradeCheckReq();
        // Trade type 3 and status 1 are fixed, so callers cannot change the filter.
        req.setTradeType(3);
        req.setTradeStatus(1);
        return ServiceFactory.getServiceFactory().getTradeService().getLearnTradleNoPay(req)
                .compose(RxHelper.<List<TradeDetailRes>>handleResult());
    }

}
