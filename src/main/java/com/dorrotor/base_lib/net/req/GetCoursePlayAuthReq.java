package com.dorrotor.base_lib.net.req;

/**
 * Asks for play authority for one subject of a course; both ids travel as strings.
 */
public class GetCoursePlayAuthReq {

    private String courseId;
    private String subjectId;

    /**
     * Unlike the other course requests, the ids here go out as JSON strings, not numbers.
     */
    public GetCoursePlayAuthReq(String courseId, String subjectId) {
        this.courseId = courseId;
        this.subjectId = subjectId;
    }
}
