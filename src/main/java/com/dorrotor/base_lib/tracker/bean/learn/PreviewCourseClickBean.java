package com.dorrotor.base_lib.tracker.bean.learn;

/**
 * 点击课程预告; position names the page the click came from.
 */
public class PreviewCourseClickBean {
    /**
     * Stays null until set, and nothing here checks the value.
     */
    private String position;

    public void setPosition(String position) {
        this.position = position;
    }
}
