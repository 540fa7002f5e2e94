/*
 * Serializable course record with id, titles, prices, purchase and display flags, cover and header
 * image lists, a course list and app id and name, all exposed through plain getters and setters.
 * Every numeric and boolean field is a primitive, so an unset value reads as 0 or false, while
 * list and string fields stay null until set. toString prints all nineteen fields in declaration
 * order.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.List;

public class PreCourseDetailBean implements Serializable {

    //课程ID
    private long courseId;
    //课程标题
    private String title;
    //课程副标题
    private String subtitle;
    /**
     * An int rather than a boolean, so any int can be stored; nothing here restricts it to two
     * values.
     */
    private int hasFree;
    //课程价格
    private long salePrice;
    //课程原价
    private long originalPrice;
    /**
     * Held as text, so it is shown as given and nothing here computes it from a count.
     */
    private String subscribersStr;
    /**
     * detailId and outlineId are Strings while courseId is a long, so comparing or passing them
     * together needs a conversion.
     */
    private String detailId;
    private String outlineId;

    /**
     * Accessed as isBuy/setBuy, so the property name is "buy" even though the field is isBuy.
     */
    private boolean isBuy;
    private int bizType;
    /**
     * An int here, whereas PostTopicItem keeps topicId as a nullable Long. Copying one into the
     * other must deal with null and with values outside the int range.
     */
    private int topicId;

    /**
     * frontCoverList, headerUrls and courseList are returned as the same list objects that were
     * set, and are null until then.
     */
    private List<FrontCoverListBean> frontCoverList;
    private List<String> headerUrls;
    private List<CourseListBean> courseList;

    /**
     * Primitive int, reading 0 when unset.
     */
    private int courseNodeId;


    /**
     * Primitive flag, false until set.
     */
    private boolean displayAddress;
    private String appId;
    private String appName;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getHasFree() {
        return hasFree;
    }

    public void setHasFree(int hasFree) {
        this.hasFree = hasFree;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public List<FrontCoverListBean> getFrontCoverList() {
        return frontCoverList;
    }

    public void setFrontCoverList(List<FrontCoverListBean> frontCoverList) {
        this.frontCoverList = frontCoverList;
    }

    public List<String> getHeaderUrls() {
        return headerUrls;
    }

    public void setHeaderUrls(List<String> headerUrls) {
        this.headerUrls = headerUrls;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public int getCourseNodeId() {
        return courseNodeId;
    }

    public void setCourseNodeId(int courseNodeId) {
        this.courseNodeId = courseNodeId;
    }

    public boolean isDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(boolean displayAddress) {
        this.displayAddress = displayAddress;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Built by string concatenation, so null strings and lists print as null. String fields are
     * wrapped in single quotes, while numbers, flags and lists are not.
     */
    @Override
    public String toString() {
        return "PreCourseDetailBean{" +
                "courseId=" + courseId +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", hasFree=" + hasFree +
                ", salePrice=" + salePrice +
                ", originalPrice=" + originalPrice +
                ", subscribersStr='" + subscribersStr + '\'' +
                ", detailId='" + detailId + '\'' +
                ", outlineId='" + outlineId + '\'' +
                ", isBuy=" + isBuy +
                ", bizType=" + bizType +
                ", topicId=" + topicId +
                ", frontCoverList=" + frontCoverList +
                ", headerUrls=" + headerUrls +
                ", courseList=" + courseList +
                ", courseNodeId=" + courseNodeId +
                ", displayAddress=" + displayAddress +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                '}';
    }
}
