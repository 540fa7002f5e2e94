/*
 * Holds the data for a membership activity popup: an int status code and three display texts, each
 * read and written through a plain getter and setter with no checks or conversion.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * 会员活动弹窗信息
 */
public class LearnActivity300BackInfo {

    /**
     * status : 1
     * yearCardTitle : 赠送宝妈一年会员
     * yearCardText : 成功赠送宝妈<font color='#E98E99'>1</font>年早教会员
     * halfYearCardText : 很遗憾，差一点就领到会员了，给你一张半年会员补偿卡
     */

    private int status; //0：无会员补偿卡和实物奖品 1.半年会员补偿卡 2.一年会员 3.一年会员+实物
    private String yearCardTitle;
    /**
     * The sample text carries an inline font-color tag, so a view that shows it must interpret
     * HTML-style markup or the raw tag will appear.
     */
    private String yearCardText;
    private String halfYearCardText;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
