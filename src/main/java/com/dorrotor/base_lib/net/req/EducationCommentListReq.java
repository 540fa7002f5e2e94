package com.dorrotor.base_lib.net.req;

/**
 * One page of the comments under one sub item of a course.
 */
public class EducationCommentListReq {

    private long courseId;
    private long subItemId;
    /**
     * currentPage and pageSize are sent as 0 when never set, so set both before sending.
     */
    private int currentPage;
    private int pageSize;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }
}
