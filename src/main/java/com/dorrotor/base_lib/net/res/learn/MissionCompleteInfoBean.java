/*
 * Holds six day counters for a mission summary: totals and streaks for sign-in, for sharing and
 * for both combined, each with a plain getter and setter.
 */
package com.dorrotor.base_lib.net.res.learn;

public class MissionCompleteInfoBean {

    /**
     * signTotalDays : 20          //累计签到多少天
     * signConsecutiveDays : 20      //连续签到多少天
     * shareTotalDays : 20          //累计分享多少天
     * shareConsecutiveDays : 20     //连续分享多少天
     * signAndShareTotalDays : 20   //累计签到分享多少天
     * signAndShareConsecutiveDays : 20  //连续签到分享多少天
     */

    private int signTotalDays;
    /**
     * Each counter is stored as received. Nothing checks that a consecutive count stays at or
     * below its matching total.
     */
    private int signConsecutiveDays;
    private int shareTotalDays;
    private int shareConsecutiveDays;
    /**
     * The combined counters are their own fields, not derived from the sign and share counters.
     * For example, signTotalDays 20 and shareTotalDays 15 leave signAndShareTotalDays at whatever
     * was set, 0 by default.
     */
    private int signAndShareTotalDays;
    private int signAndShareConsecutiveDays;

    public int getSignTotalDays() {
        return signTotalDays;
    }

    public void setSignTotalDays(int signTotalDays) {
        this.signTotalDays = signTotalDays;
    }

    public int getSignConsecutiveDays() {
        return signConsecutiveDays;
    }

    public void setSignConsecutiveDays(int signConsecutiveDays) {
        this.signConsecutiveDays = signConsecutiveDays;
    }

    public int getShareTotalDays() {
        return shareTotalDays;
    }

    public void setShareTotalDays(int shareTotalDays) {
        this.shareTotalDays = shareTotalDays;
    }

    public int getShareConsecutiveDays() {
        return shareConsecutiveDays;
    }

    public void setShareConsecutiveDays(int shareConsecutiveDays) {
        this.shareConsecutiveDays = shareConsecutiveDays;
    }

    public int getSignAndShareTotalDays() {
        return signAndShareTotalDays;
    }

    public void setSignAndShareTotalDays(int signAndShareTotalDays) {
        this.signAndShareTotalDays = signAndShareTotalDays;
    }

    public int getSignAndShareConsecutiveDays() {
        return signAndShareConsecutiveDays;
    }

    public void setSignAndShareConsecutiveDays(int signAndShareConsecutiveDays) {
        this.signAndShareConsecutiveDays = signAndShareConsecutiveDays;
    }
}
