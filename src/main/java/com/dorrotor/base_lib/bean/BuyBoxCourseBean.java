/*
 * Plain mutable holder of two long identifiers, orderNo and courseId, and two int fields, isGive
 * and isFree, read and written through matching getters and setters with no validation or
 * conversion.
 */
package com.dorrotor.base_lib.bean;

public class BuyBoxCourseBean {

    private long orderNo;
    private long courseId;
    private int isGive;
    private int isFree;

    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
