/*
 * Static cart helpers: one reads the cart's item count by sending an empty VoidReq, and the other
 * adds an item from a caller-built AddCartReq; both return an Integer payload composed with
 * RxHelper.handleResult.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.cart.AddCartReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.base.VoidReq;

import io.reactivex.Observable;

public class ShopcartModel {


    /**
     * 查询购物车商品数量
     * @return
     */
    public static Observable<Integer> queryShopcartNum(){
        return ServiceFactory.getServiceFactory().getShopcartService().queryShopcartNum_ob(new VoidReq())
                .compose(RxHelper.<Integer>handleResult());
    }


    /**
     * 添加到购物车
     *
     * @return
     */
    public static Observable<Integer> addCart(AddCartReq req){
        // The request is forwarded unchanged; the Integer is whatever the server returns for the
        // add.
        return ServiceFactory.getServiceFactory().getShopcartService()
                    .addCart(req)
                    .compose(RxHelper.<Integer>handleResult());
    }
}
