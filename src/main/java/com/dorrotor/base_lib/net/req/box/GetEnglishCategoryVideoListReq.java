/*
 * Holds one long courseNodeId behind a getter and a setter; it reads 0 until set.
 */
package com.dorrotor.base_lib.net.req.box;

public class GetEnglishCategoryVideoListReq {

    private long courseNodeId;

    public long getCourseNodeId() {
        return courseNodeId;
    }

    public void setCourseNodeId(long courseNodeId) {
        this.courseNodeId = courseNodeId;
    }
}
