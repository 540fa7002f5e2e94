package com.dorrotor.base_lib.net.req.learn;

/**
 * One page of sign-in logs. The boxed values may be null and are then left out of the body.
 */
public class SignLogsReq {

    private Integer searchType;
    private Long courseId;
    private Long subjectId;
    /**
     * Unlike the boxed filters above, the paging fields are primitives and always sent, as 0 if
     * unset.
     */
    private int pageNumber;
    private int pageSize;

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }
}
