/*
 * Holds a course symbol and a boolean operate flag with getters and setters; operate is false and
 * courseSymbol is null until set.
 */
package com.dorrotor.base_lib.net.req.promote;

public class SubscribeReq {

    /**
     * 项目symbol
     */
    private String courseSymbol;

    /**
     * true-订阅、false-取消订阅
     */
    private boolean operate;

    public boolean isOperate() {
        return operate;
    }

    public void setOperate(boolean operate) {
        this.operate = operate;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
