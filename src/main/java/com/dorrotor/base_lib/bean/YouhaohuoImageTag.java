/*
 * Holds a position as a list of doubles plus two lists, custom tags and related goods, and answers
 * questions about them. The single-item getters use only the first element of each list. A custom
 * tag takes precedence over goods when a name is needed.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class YouhaohuoImageTag implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized objects readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 7021197206614682104L;

    private List<Double> position;

    private List<YouhaohuoTagInfo> tag;

    /**
     * tag相关商品
     */
    private List<YouhaohuoTagRelatedGoods> goods;

    public List<Double> getPosition() {
        return position;
    }

    public void setPosition(List<Double> position) {
        this.position = position;
    }

    public List<YouhaohuoTagInfo> getTag() {
        return tag;
    }

    /**
     * Returns null when CollectionUtils reports the list empty, otherwise the first entry.
     */
    public YouhaohuoTagInfo getTagInfo(){
        if(CollectionUtils.isEmpty(tag)){
            return null;
        }
        return tag.get(0);
    }

    public void setTag(List<YouhaohuoTagInfo> tag) {
        this.tag = tag;
    }

    public List<YouhaohuoTagRelatedGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<YouhaohuoTagRelatedGoods> goods) {
        this.goods = goods;
    }

    public YouhaohuoTagRelatedGoods getGoodsInfo() {
        if(CollectionUtils.isEmpty(goods)){
            return null;
        }
        return goods.get(0);
    }

    public boolean isGoods(){
        return !CollectionUtils.isEmpty(goods);
    }

    public boolean isCustomTag(){
        return !CollectionUtils.isEmpty(tag);
    }

    public boolean hasTag(){
        return isGoods() || isCustomTag();
    }

    public String getName(){
        // Any exception while reading the first entry, such as a null element, is caught, and the
        // method falls through to return an empty string.
        try {
            if(isCustomTag()){
                return tag.get(0).getTagName();
            }else if(isGoods()){
                return goods.get(0).getGoodsTilte();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public String toString() {
        return "YouhaohuoImageTag{" +
                "position=" + position +
                ", tag=" + tag +
                '}';
    }
}
