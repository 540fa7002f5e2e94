/*
 * Holds a new-user special price for a course or bundle activity: the activity price and goods
 * ids, the price, whether the user counts as new, and the popup text and image. Plain get/set
 * pairs with no checks.
 */
package com.dorrotor.base_lib.bean;

/**
 * 课程活动／组合活动-新人特惠
 */
public class NewUserActivityPrice {
    /**
     * 活动价ID
     */
    private long activityPriceId;
    /**
     * 销售品id
     */
    private long goodsId;
    /**
     * 活动价-分
     */
    private long activityPrice;
    /**
     * 是否为新用户-主要用于购买按钮文案
     */
    private boolean isNewUser;
    /**
     * 文案-点击新人优惠后，弹窗下需文案提示 （从APP的配置表中获取）
     */
    private String newUserContent;
    /**
     * 图片-点击新人优惠后，弹窗下需图片提示（从APP的配置表中获取）
     */
    private String newUserUrl;

    public long getActivityPriceId() {
        return activityPriceId;
    }

    public void setActivityPriceId(long activityPriceId) {
        this.activityPriceId = activityPriceId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getActivityPrice() {
        return activityPrice;
    }

    /**
     * Stored as given; nothing here checks that it is non-negative or below the item's normal
     * price.
     */
    public void setActivityPrice(long activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * Named getIsNewUser rather than isNewUser, so under JavaBeans naming the property is
     * isNewUser, paired with setIsNewUser.
     */
    public boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getNewUserContent() {
        return newUserContent;
    }

    public void setNewUserContent(String newUserContent) {
        this.newUserContent = newUserContent;
    }

    public String getNewUserUrl() {
        return newUserUrl;
    }

    public void setNewUserUrl(String newUserUrl) {
        this.newUserUrl = newUserUrl;
    }
}
