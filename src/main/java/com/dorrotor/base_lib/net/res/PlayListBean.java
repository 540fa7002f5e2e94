/*
 * Describes one goods item (id, name, cover and type) together with its list of PlayListItemBean
 * entries, held in data. The primitive id and type default to 0, and the strings and list to null.
 * The setters store values unchanged, and the list by reference.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.net.bean.PlayListItemBean;

import java.util.List;

public class PlayListBean {
    private long goodsId;
    private String goodsName;
    private String goodsFrontCover;
    /**
     * Named data rather than after its content; it carries the PlayListItemBean entries for this
     * goods item.
     */
    private List<PlayListItemBean> data;

    private int goodsType;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsFrontCover() {
        return goodsFrontCover;
    }

    public void setGoodsFrontCover(String goodsFrontCover) {
        this.goodsFrontCover = goodsFrontCover;
    }

    public List<PlayListItemBean> getData() {
        return data;
    }

    public void setData(List<PlayListItemBean> data) {
        this.data = data;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
