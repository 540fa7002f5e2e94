/*
 * Carries one learning card's data: id, name, type code, cover, resource flag and links, phase and
 * lesson progress, prices, coupons and a popup image URL. Each field has a matching getter and
 * setter. Nothing is computed or validated, so values such as lesson and totalLesson are kept
 * exactly as given.
 */
package com.dorrotor.base_lib.net.res.learn;

import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;

import java.util.List;

/**
 * 学习卡信息
 *
 */

public class LearnCardInfo {
    
    private long id;
    private String name;
    private int type; //早教课卡 1，21次重复卡 6，维养卡 7
    private String frontCover;
    /**
     * Nothing ties this flag to whether resourceUrl is null, so callers should check both before
     * opening the link.
     */
    private boolean hasResource;  //是否有资源包
    private String resourceUrl; //资源包跳转


    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    /**
     * This field is declared after its accessors, which has no effect on behavior in Java.
     */
    private String orderDescription; //退款描述

    /**
     * couponList : [{"id":1,"title":"抵用券","description":"满1000可使用","couponLink":"www.baidu.com"}]
     */

    private List<KnowledgeCouponsBean> couponList;
    /**
     * appResourceLink : www.baidu.com
     */
    private String appResourceLink;  //无使用 H5 只使用 resourceUrl
    /**
     * phaseFrom and phaseEnd are independent ints and no order between them is checked, so
     * phaseFrom 5 with phaseEnd 3 is stored as is.
     */
    private int phaseFrom;
    private int phaseEnd;
    private int weekNum;
    private int themeNum;
    /**
     * lesson and totalLesson are separate ints. A progress value built from them must guard
     * totalLesson of 0, because integer division such as 3 / 0 throws ArithmeticException.
     */
    private int lesson;
    private int totalLesson;
    /**
     * totalPrice is a long while price is an int. Arithmetic that mixes them widens to long, so
     * storing the result back into an int needs an explicit cast.
     */
    private long totalPrice;
    private int price;  //更新课程需要支付的积分

    private String popImgUrl;//重播卡弹窗提醒图片


    /**
     * Returns the stored list reference itself, so a caller's changes to it show through this
     * object; it is null if never set.
     */
    public List<KnowledgeCouponsBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<KnowledgeCouponsBean> couponList) {
        this.couponList = couponList;
    }

    public String getAppResourceLink() {
        return appResourceLink;
    }

    public void setAppResourceLink(String appResourceLink) {
        this.appResourceLink = appResourceLink;
    }

    public boolean isHasResource() {
        return hasResource;
    }

    public void setHasResource(boolean hasResource) {
        this.hasResource = hasResource;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPhaseFrom() {
        return phaseFrom;
    }

    public void setPhaseFrom(int phaseFrom) {
        this.phaseFrom = phaseFrom;
    }

    public int getPhaseEnd() {
        return phaseEnd;
    }

    public void setPhaseEnd(int phaseEnd) {
        this.phaseEnd = phaseEnd;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public int getThemeNum() {
        return themeNum;
    }

    public void setThemeNum(int themeNum) {
        this.themeNum = themeNum;
    }

    public int getLesson() {
        return lesson;
    }

    public void setLesson(int lesson) {
        this.lesson = lesson;
    }

    public int getTotalLesson() {
        return totalLesson;
    }

    public void setTotalLesson(int totalLesson) {
        this.totalLesson = totalLesson;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPopImgUrl() {
        return popImgUrl;
    }

    public void setPopImgUrl(String popImgUrl) {
        this.popImgUrl = popImgUrl;
    }
}
