/*
 * Carries a user id, a course id, a business symbol and a request-origin string for a
 * course-detail request.
 */
package com.dorrotor.base_lib.net.req;

public class PreMathGameCourseDetailReq {
    private String requestFrom;
    private long userId;
    private long courseId;
    private String bizSymbol;

    /**
     * Leaves both ids at 0 and both strings null.
     */
    public PreMathGameCourseDetailReq(){

    }

    /**
     * requestFrom is not among the arguments, so it stays null until setRequestFrom is called.
     */
    public PreMathGameCourseDetailReq(long userId, long courseId, String bizSymbol){
        this.userId = userId;
        this.courseId = courseId;
        this.bizSymbol = bizSymbol;
    }
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
}
