/*
 * Holds courseSymbol preset to "weekBook" and two primitive long ids taken by the constructor,
 * each with accessors.
 */
package com.dorrotor.base_lib.net.req.promote;

public class WeekBookNodeDetailReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "weekBook";

    /**
     * 期relaId
     */
    private long relaId;

    /**
     * 视频 categoryId
     */
    private long categoryId;

    public WeekBookNodeDetailReq(long relaId, long categoryId) {
        this.relaId = relaId;
        this.categoryId = categoryId;
    }

    /**
     * The long field is autoboxed to Long on return, so the result is never null.
     */
    public Long getRelaId() {
        return relaId;
    }

    /**
     * The Long argument is unboxed into the long field, so passing null throws
     * NullPointerException.
     */
    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
