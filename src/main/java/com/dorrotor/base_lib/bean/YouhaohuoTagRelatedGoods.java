package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Goods linked to a post or to a tag on a post image. goodsPrice is in fen; a negative price
 * means free.
 */
public class YouhaohuoTagRelatedGoods implements Serializable {

    private long goodsId;
    private String goodsTilte;
    private String goodsImage;
    /**
     * Boxed, so the price can be null as well as negative. Example: 1990 reads as 19.90 yuan.
     */
    private Long goodsPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsTilte() {
        return goodsTilte;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }
}
