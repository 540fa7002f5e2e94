/*
 * Holds a goods id, a relation id and a play percentage for one request. Both ids are boxed Longs
 * that stay null after the no-argument constructor.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 首页视频课程播放进度 req
 * */
public class UpdatePlayPrecentReq {

    /**
     * goodsId : 0
     * relationId : 0
     * playPercent : 0
     */

    private Long goodsId;
    private Long relationId;
    /**
     * Stored as a float, so fractional values can be set through setPlayPercent.
     */
    private float playPercent;

    public UpdatePlayPrecentReq() {
    }

    /**
     * The int argument is widened to float, so 45 becomes 45.0.
     */
    public UpdatePlayPrecentReq(Long goodsId, Long relationId, int playPercent) {
        this.goodsId = goodsId;
        this.relationId = relationId;
        this.playPercent = playPercent;
    }


    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    @Override
    public String toString() {
        return "UpdatePlayPrecentReq{" +
                "goodsId=" + goodsId +
                ", relationId=" + relationId +
                ", playPercent=" + playPercent +
                '}';
    }
}
