/*
 * Describes one weekly book course for display. It holds the course and topic ids, title,
 * subtitle, cover URL, a long-image flag, the source detail id and outline id. It also carries a
 * ready-made subscriber count string and whether the user has subscribed. The plain getters and
 * setters do no checking and derive no values.
 */
package com.dorrotor.base_lib.net.res.freecourse;

public class WeekBookDetailRes {

    /**
     * 关联ID
     */
    private long courseId;

    /**
     * 名称
     */
    private String title;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 封面地址
     */
    private String frontCoverUrl;

    /**
     * 是否有长图
     */
    private int hasFree;

    /**
     * 源内容ID
     */
    private String detailId;

    /**
     * 订阅人数
     */
    private String subscribersStr;

    /**
     * 课程概要id
     */
    private String outlineId;

    /**
     * 是否已订阅
     */
    private boolean isBuy;

    /**
     * 类目ID
     */
    private long topicId;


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

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public void setFrontCoverUrl(String frontCoverUrl) {
        this.frontCoverUrl = frontCoverUrl;
    }

    /**
     * hasFree is an int and not a boolean, and nothing here limits its values, so compare it
     * against the exact code the caller expects.
     */
    public int getHasFree() {
        return hasFree;
    }

    public void setHasFree(int hasFree) {
        this.hasFree = hasFree;
    }

    /**
     * The subscriber count arrives as text for display as it is; any arithmetic on it needs
     * parsing first, and that parsing can fail on non-numeric content.
     */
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

    /**
     * The accessors name a JavaBeans property called buy, while the field is named isBuy. A fresh
     * instance reads false, meaning not subscribed.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
