/*
 * Wraps one courseSymbol String, which is null after the empty constructor and set by the other
 * constructor or the setter.
 */
package com.dorrotor.base_lib.net.req;

public class EarlyCourseSymbolReq {

    /**
     * 过审标志
     * link onlive / aliapp
     */
    private String courseSymbol;

    public EarlyCourseSymbolReq() {
    }

    public EarlyCourseSymbolReq(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
