/*
 * Request body naming one category within one course; both ids stay 0 until their setters are
 * called.
 */
package com.dorrotor.base_lib.net.req;

public class CategoryCourseReq {

    private long courseId;
    private long categoryId;

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
