/*
 * Describes a promotion for display: two prices, start and end time text, a status code, a name,
 * an image list, a bubble text, year-card and half-year-card texts, a float label and a cycle
 * value. Fields are stored as received with plain accessors, and no time parsing or status check
 * happens here.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

public class PromotionInfoResponse {


    /**
     * startTime : 2019-04-19 12:12
     * endTime : 2019-04-22 12:12
     * status : 1 //活动状态：0：活动未开始；1：活动进行中，2：活动结束
     * activityName : 1212活动//活动名称
     * bubbleText : 1212活动特别优惠！//文字气泡提示语
     * yearCardTitle : 限时优惠2000元//年卡优惠提示标题
     * yearCardText : 限时优惠2000元赠送宝妈一年早教会员（平时16680元），<font color='#E98E99'>你的钱包要爆炸了吗？</font> //年卡优惠提示文案
     * halfYearCardText : 限时优惠2000元赠送宝妈一年早教会员，<font color='#E98E99'>你的钱包要爆炸了吗？</font> //年卡优惠提示文案
     */
    private long yearCardPrice;
    /**
     * The prices are longs. Arithmetic that mixes them with int values widens to long, and the
     * result needs a cast to fit back into an int.
     */
    private long compensatePrice;
    /**
     * startTime and endTime are text in the sample's minute-precision form, so checking whether
     * now falls between them needs parsing. status is set separately rather than derived from
     * them.
     */
    private String startTime;
    private String endTime;
    private int status;
    private String activityName;
    /**
     * The image list may be null or empty, and getActivityImgList returns this same reference, not
     * a copy.
     */
    private List<String> activityImgList;
    private String bubbleText;
    private String yearCardTitle;
    /**
     * The sample year-card and half-year-card texts contain inline font-color markup, so showing
     * them as plain text would expose the tags.
     */
    private String yearCardText;
    private String halfYearCardText;
    /**
     * floatText : 送720+孔雀饼
     */

    private String floatText;
    /**
     * activityCycle is stored separately from startTime and endTime, and nothing here checks that
     * they agree.
     */
    private int activityCycle; //活动周期

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<String> getActivityImgList() {
        return activityImgList;
    }

    public void setActivityImgList(List<String> activityImgList) {
        this.activityImgList = activityImgList;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public String getYearCardTitle() {
        return yearCardTitle;
    }

    public void setYearCardTitle(String yearCardTitle) {
        this.yearCardTitle = yearCardTitle;
    }

    public String getYearCardText() {
        return yearCardText;
    }

    public void setYearCardText(String yearCardText) {
        this.yearCardText = yearCardText;
    }

    public String getHalfYearCardText() {
        return halfYearCardText;
    }

    public void setHalfYearCardText(String halfYearCardText) {
        this.halfYearCardText = halfYearCardText;
    }

    public String getFloatText() {
        return floatText;
    }

    public void setFloatText(String floatText) {
        this.floatText = floatText;
    }

    public long getYearCardPrice() {
        return yearCardPrice;
    }

    public void setYearCardPrice(long yearCardPrice) {
        this.yearCardPrice = yearCardPrice;
    }

    public long getCompensatePrice() {
        return compensatePrice;
    }

    public void setCompensatePrice(long compensatePrice) {
        this.compensatePrice = compensatePrice;
    }

    public int getActivityCycle() {
        return activityCycle;
    }

    public void setActivityCycle(int activityCycle) {
        this.activityCycle = activityCycle;
    }
}
