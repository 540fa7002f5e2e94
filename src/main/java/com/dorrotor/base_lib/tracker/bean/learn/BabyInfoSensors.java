package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 邀请家人埋点: user id and the baby's age and name.
 */
public class BabyInfoSensors {
    private String userid;
    /**
     * The age is held as a string, not a number. All fields stay null until set.
     */
    private String baby_age;
    private String baby_name;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setBaby_age(String baby_age) {
        this.baby_age = baby_age;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }
}
