/*
 * Four boxed fields: the constructor fills courseId and viewType, setters fill the other two, and
 * no field has a getter.
 */
package com.dorrotor.base_lib.net.req.learn;

public class CourseDetailReq {
    private Long subjectId;

    private Long babyId;

    private Long courseId;

    private Integer viewType;

    /**
     * The primitive parameters are autoboxed, so courseId and viewType are never null, while
     * subjectId and babyId stay null until set.
     */
    public CourseDetailReq(long courseId, int viewType) {
        this.courseId = courseId;
        this.viewType = viewType;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }
}
