/*
 * Pairs a sign-in day number with a reward type code; nothing else is stored or computed.
 */
package com.dorrotor.base_lib.net.res.learn;

public class SignCalendarBean {

    private int signDay;

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    private int rewardType;

    /**
     * With no no-argument constructor, each instance needs a signDay. This one-argument form
     * leaves rewardType at 0.
     */
    public SignCalendarBean(int signDay) {
        this.signDay = signDay;
    }

    public SignCalendarBean(int signDay, int rewardType) {
        this.signDay = signDay;
        this.rewardType = rewardType;
    }
}
