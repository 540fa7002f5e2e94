/*
 * Holds a user id and a goods id for a request; either one stays 0 until its setter runs.
 */
package com.dorrotor.base_lib.net.req;

public class GetPlayListReq {

    private long userId;
    private long goodsId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
