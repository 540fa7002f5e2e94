/*
 * Wraps one MissionCompleteInfoBean so it can travel as an event for the mission-complete reward
 * popup.
 */
package com.dorrotor.base_lib.event.mission;

import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;

/**
 * 任务完成奖励弹窗
 */
public class LearnMissionCompleteEvent {

    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * without going through the accessors.
     */
    MissionCompleteInfoBean missionCompleteInfoBean;

    public LearnMissionCompleteEvent(MissionCompleteInfoBean missionCompleteInfoBean) {
        this.missionCompleteInfoBean = missionCompleteInfoBean;
    }

    public MissionCompleteInfoBean getMissionCompleteInfoBean() {
        return missionCompleteInfoBean;
    }

    public void setMissionCompleteInfoBean(MissionCompleteInfoBean missionCompleteInfoBean) {
        this.missionCompleteInfoBean = missionCompleteInfoBean;
    }
}
