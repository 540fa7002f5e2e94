/*
 * Groups five lists for one response: banners, three TopicItem lists and a BabyRearItem list. Each
 * list field is null until its setter runs, so readers need a null check before iterating. The
 * setters keep the caller's list reference instead of copying it.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.bean.BabyRearItem;
import com.dorrotor.base_lib.bean.TopicItem;

import java.util.List;

public class IndexResponse {
    private List<BannerResponse> bannerList;
    /**
     * Three fields share the TopicItem type, so only the field a list sits in, not its element
     * type, tells these lists apart.
     */
    private List<TopicItem> specialTopicList;
    private List<TopicItem> recommendTopicList;
    private List<TopicItem> shoppingList;
    private List<BabyRearItem> babyRearList;

    public List<BabyRearItem> getBabyRearList() {
        return babyRearList;
    }

    public void setBabyRearList(List<BabyRearItem> babyRearList) {
        this.babyRearList = babyRearList;
    }

    public List<TopicItem> getSpecialTopicList() {
        return specialTopicList;
    }

    public void setSpecialTopicList(List<TopicItem> specialTopicList) {
        this.specialTopicList = specialTopicList;
    }

    public List<TopicItem> getRecommendTopicList() {
        return recommendTopicList;
    }

    public void setRecommendTopicList(List<TopicItem> recommendTopicList) {
        this.recommendTopicList = recommendTopicList;
    }

    public List<BannerResponse> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerResponse> bannerList) {
        this.bannerList = bannerList;
    }

    public List<TopicItem> getShoppingList() {
        return shoppingList;
    }

    public void setShoppingList(List<TopicItem> shoppingList) {
        this.shoppingList = shoppingList;
    }
}
