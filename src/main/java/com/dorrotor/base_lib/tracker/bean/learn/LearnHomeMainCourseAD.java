/*
 * Carries a single type string for a main-course banner click.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 点击早教主课程广告位banner
 */
public class LearnHomeMainCourseAD {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
