/*
 * Adds the share method and two course prices to the fields inherited from BaseContent for a
 * course-share event: the original price and the price after discount.
 */
package com.dorrotor.base_lib.tracker.bean.content;

/**
 * 分享课程
 */
public class ShareCourse extends BaseContent {

    /**
     * 分享方式
     */
    private String share_method;

    /**
     * 课程原价
     */
    private double course_original_price;

    /**
     * 课程优惠后的价格
     */
    private double course_price;

    /**
     * Both prices are doubles and default to 0.0 until set, so an unset price cannot be told apart
     * from one that was set to zero.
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

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }
}
