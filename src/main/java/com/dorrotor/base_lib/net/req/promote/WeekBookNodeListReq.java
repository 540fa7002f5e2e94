package com.dorrotor.base_lib.net.req.promote;

/**
 * Nodes of one week book. As in WeekBookNodeDetailReq, the week book id travels as relaId.
 */
public class WeekBookNodeListReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "weekBook";
    /**
     * 期relaId (the week book id)
     */
    private long relaId;
    /**
     * Provider course; left out of the body unless set.
     */
    private Long courseId;

    /**
     * The week book id is stored as relaId; courseSymbol keeps its fixed default.
     */
    public WeekBookNodeListReq(long weekBookId) {
        this.relaId = weekBookId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }
}
