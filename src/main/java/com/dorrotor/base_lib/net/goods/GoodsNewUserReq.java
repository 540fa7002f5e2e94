package com.dorrotor.base_lib.net.goods;

/**
 * Asks whether the given user is new to the mall.
 */
public class GoodsNewUserReq {

    private long userId;

    /**
     * Fixed at construction; the userId cannot change afterwards.
     */
    public GoodsNewUserReq(long userId) {
        this.userId = userId;
    }
}
