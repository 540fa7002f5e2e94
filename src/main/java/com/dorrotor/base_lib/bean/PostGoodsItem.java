/*
 * Serializable pair of a primitive goods id, which reads 0 until set, and the goodsTilte text.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class PostGoodsItem implements Serializable {

    private long goodsId;
    private String goodsTilte;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTilte() {
        return goodsTilte;
    }

    public void setGoodsTilte(String goodsTilte) {
        this.goodsTilte = goodsTilte;
    }

    /**
     * Labels goodsTilte as goodsName in the output, so log text differs from the field name.
     */
    @Override
    public String toString() {
        return "PostGoodsItem {id="+goodsId+", goodsName='"+goodsTilte+"'}";
    }

}
