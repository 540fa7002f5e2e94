/*
 * Holds one day's mission state as 0/1 int codes plus a compensation code. It adds boolean helpers
 * that compare those codes with 1.
 */
package com.dorrotor.base_lib.net.res.learn;

public class MissionCalendarBean {

    /**
     * day : 1
     * isSign : 1   //是否已签到(0,1) 1.是
     * isShare : 1   //是否已分享(0,1) 1.是
     * isComplete : 1   //是否签到并分享成功(0,1) 1.是
     */

    public MissionCalendarBean() {
    }

    /**
     * The four-argument constructor leaves isCompensate at its default 0.
     */
    public MissionCalendarBean(int day, int isSign, int isShare, int isComplete) {
        this.day = day;
        this.isSign = isSign;
        this.isShare = isShare;
        this.isComplete = isComplete;
    }

    private int day;

    private int isSign;
    private int isShare;
    private int isComplete;
    private int isCompensate; //该天是否补签

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * 完全完成
     */
    public boolean isComplete() {
        // Checks only isComplete and ignores isSign and isShare, so isComplete 1 with isShare 0
        // still returns true.
        return isComplete == 1;
    }

    /**
     * 部分完成 即 分享 or 签到了
     */
    public boolean isPartComplete() {
        // True only when isComplete is 0 and isShare or isSign is 1. For example, isComplete 0,
        // isSign 1 and isShare 0 gives true, while isComplete 1 gives false whatever the others
        // are.
        return (isComplete == 0) && ((isShare == 1) || (isSign == 1));
    }

    public boolean isShare() {
        return isShare == 1;
    }

    public boolean isSign() {
        return isSign == 1;
    }

    public int getIsCompensate() {
        return isCompensate;
    }

    public void setIsCompensate(int isCompensate) {
        this.isCompensate = isCompensate;
    }
}
