/*
 * A mutable holder of three long ids with plain getters and setters. Each id reads 0 until its
 * setter is called, because primitives cannot be null.
 */
package com.dorrotor.base_lib.net.req.box;

public class GetCourseRelaDetailReq {

    private long courseId;
    private long relaId;

    private long categoryId;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
