/*
 * Holds two preset values, courseSymbol "weekBook" and bizType 5, so a new instance needs no
 * setter calls; both can still be replaced through setters.
 */
package com.dorrotor.base_lib.net.req.promote;

public class LatestWeekBookNodeListReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "weekBook";

    /**
     * 请传5（周刊）
     */
    private int bizType = 5;

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
