/*
 * Fixes a course id and a category id at construction; no setters or getters follow.
 */
package com.dorrotor.base_lib.net.req;

public class PreCourseDetailReq {

    private long courseId;
    private long categoryId;

    public PreCourseDetailReq(long courseId, long categoryId) {
        this.courseId = courseId;
        this.categoryId = categoryId;
    }
}
