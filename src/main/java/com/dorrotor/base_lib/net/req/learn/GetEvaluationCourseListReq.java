/*
 * Holds one long babyId, which the constructor sets and the setter can change later; there is no
 * no-argument constructor.
 */
package com.dorrotor.base_lib.net.req.learn;

public class GetEvaluationCourseListReq {
    private long babyId;

    public GetEvaluationCourseListReq(long babyId) {
        this.babyId = babyId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }
}
