/*
 * Bundles a content id with optional relaId, bizType, courseSymbol and userId values for a
 * play-authorization request. Only contentId can be set through a constructor.
 */
package com.dorrotor.base_lib.net.req;

public class GetSourcePlayAuthReq {
    private String contentId;
    private Long relaId;
    /**
     * These boxed types mean that a field left unset stays null rather than 0.
     */
    private Integer bizType;
    private String courseSymbol;
    private Long userId;

    /**
     * Leaves every field null, so each must be filled through its setter.
     */
    public GetSourcePlayAuthReq(){}

    public GetSourcePlayAuthReq(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
