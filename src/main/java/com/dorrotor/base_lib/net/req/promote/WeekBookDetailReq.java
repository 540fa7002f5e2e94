/*
 * Holds only courseSymbol, preset to "weekBook" when the field is initialised and replaceable
 * through its setter.
 */
package com.dorrotor.base_lib.net.req.promote;

public class WeekBookDetailReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "weekBook";

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
