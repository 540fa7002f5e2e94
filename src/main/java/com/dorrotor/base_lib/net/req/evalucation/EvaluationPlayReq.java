package com.dorrotor.base_lib.net.req.evalucation;

/**
 * The course id travels as its decimal string.
 */
public class EvaluationPlayReq {

    /**
     * Stored as a string, so the value is quoted in the JSON body.
     */
    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
