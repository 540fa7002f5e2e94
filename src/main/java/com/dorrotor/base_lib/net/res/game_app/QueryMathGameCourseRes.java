package com.dorrotor.base_lib.net.res.game_app;

/**
 * Id of the maths game course.
 */
public class QueryMathGameCourseRes {

    /**
     * Parsed from the JSON key cId; a missing key leaves it 0.
     */
    private long cId;

    public long getcId() {
        return cId;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }
}
