/*
 * Request body with a single course id, 0 until it is set.
 */
package com.dorrotor.base_lib.net.req;

public class CategoryListReq {

    private long courseId;

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
