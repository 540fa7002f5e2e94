/*
 * Mutable payload for a finished payment, filled only through setters; every field starts at its
 * Java default, 0 or false, until set, so a receiver cannot tell an unset id from an id of 0.
 */
package com.dorrotor.base_lib.event.buy;

public class PaySuccessEvent {

    //是否自由订阅专栏的支付
    private int mType;
    //课程id
    private long mCourseId;
    //专栏ID
    private long mColumnRelativeId;
    //是否是免费订阅
    private boolean isFree;

    public int getType() {
        return mType;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public long getCourseId() {
        return mCourseId;
    }

    public void setCourseId(long courseId) {
        this.mCourseId = courseId;
    }

    public long getColumnRelativeId() {
        return mColumnRelativeId;
    }

    public void setColumnRelativeId(long columnRelativeId) {
        this.mColumnRelativeId = columnRelativeId;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }
}
