/*
 * Wraps one nullable Integer phaseMonth. The no-argument constructor leaves it null, the other
 * constructor sets it, and a getter and a setter follow.
 */
package com.dorrotor.base_lib.net.req.learn;

public class CoursesReq {
    private Integer phaseMonth;

    public CoursesReq() {}

    public CoursesReq(Integer phaseMonth) {
        this.phaseMonth = phaseMonth;
    }

    public Integer getPhaseMonth() {
        return phaseMonth;
    }

    public void setPhaseMonth(Integer phaseMonth) {
        this.phaseMonth = phaseMonth;
    }
}
