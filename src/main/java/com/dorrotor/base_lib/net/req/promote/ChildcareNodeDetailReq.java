/*
 * Holds a course symbol preset to "childcare" plus two boxed ids given at construction, all
 * changeable through setters.
 */
package com.dorrotor.base_lib.net.req.promote;

public class ChildcareNodeDetailReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "childcare";

    /**
     * 视频relaId
     */
    private Long relaId;

    /**
     * 视频 categoryId
     */
    private Long sourceId;


    /**
     * Both arguments are boxed Long, so null is accepted and stored as it is. courseSymbol keeps
     * its preset unless setCourseSymbol changes it.
     */
    public ChildcareNodeDetailReq(Long relaId, Long sourceId) {
        this.relaId = relaId;
        this.sourceId = sourceId;
    }

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
