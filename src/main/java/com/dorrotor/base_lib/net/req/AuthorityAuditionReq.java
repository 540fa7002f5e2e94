package com.dorrotor.base_lib.net.req;

/**
 * Asks whether the user may audit (try) one subject of a course.
 */
public class AuthorityAuditionReq {

    /**
     * Both ids are primitives, so one that is never set is sent as 0.
     */
    private long courseId;
    private long subjectId;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }
}
