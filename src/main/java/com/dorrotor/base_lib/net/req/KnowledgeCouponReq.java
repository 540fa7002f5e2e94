package com.dorrotor.base_lib.net.req;

/**
 * Asks for the coupons usable on one subject of a course.
 */
public class KnowledgeCouponReq {

    private long courseId;
    private long subjectId;

    /**
     * Both ids are required at construction; no setter changes them later.
     */
    public KnowledgeCouponReq(long courseId, long subjectId) {
        this.courseId = courseId;
        this.subjectId = subjectId;
    }
}
