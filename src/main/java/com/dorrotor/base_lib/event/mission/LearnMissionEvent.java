/*
 * Carries the three daily-mission states, sign, share and complete, as ints rather than booleans.
 */
package com.dorrotor.base_lib.event.mission;

//每日任务
public class LearnMissionEvent {

    //每日签到
    private int isSign;
    //分享打卡
    private int isShare;
    //学习任务
    private int isComplete;

    /**
     * All three parameters are int, so callers must keep the order sign, share, complete; a swap
     * compiles without error.
     */
    public LearnMissionEvent(int isSign,int isShare,int isComplete) {
        this.isSign = isSign;
        this.isShare = isShare;
        this.isComplete = isComplete;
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

}
