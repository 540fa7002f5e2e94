/*
 * Carries the original and the discounted course price for a course-detail view event, on top of
 * what BaseContent supplies. Unlike ShareCourse, it has no share method.
 */
package com.dorrotor.base_lib.tracker.bean.content;

public class ViewCourseDetail extends BaseContent {

    /**
     * 课程原价
     */
    private double course_original_price;

    /**
     * 课程优惠后的价格
     */
    private double course_price;

    /**
     * An unset price reads back as 0.0, the default for a double field.
     */
    public double getCourse_original_price() {
        return course_original_price;
    }

    public void setCourse_original_price(double course_original_price) {
        this.course_original_price = course_original_price;
    }

    public double getCourse_price() {
        return course_price;
    }

    public void setCourse_price(double course_price) {
        this.course_price = course_price;
    }
}
