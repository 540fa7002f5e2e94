/*
 * Holds a review type and an id, set through setters; both read as 0 until set.
 */
package com.dorrotor.base_lib.event.knowledge;

/**
 * 马上复习按钮
 */
public class ReviewEvent {
    private int mReviewType;
    private long mId;

    public int getReviewType() {
        return mReviewType;
    }

    public void setReviewType(int reviewType) {
        this.mReviewType = reviewType;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }
}
