/*
 * Holds a shareType, meant to be one of the three constants named in ShareType, and a long
 * relatedId. Both constructors set the type, and the second also sets the id.
 */
package com.dorrotor.base_lib.net.req.learn;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnShareSuccessReq {

    public static final int Share_type_mission = 1;
    public static final int Share_type_course = 2;
    public static final int Share_type_sign = 3;

    /**
     * With source-only retention the annotation is gone at runtime, and the constructors and
     * setter take a plain int, so any int value is accepted.
     */
    @IntDef(value = {
            Share_type_mission,
            Share_type_course,
            Share_type_sign,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {}

    private int shareType;

    private long relatedId;

    /**
     * relatedId stays 0 when this constructor is used.
     */
    public LearnShareSuccessReq(int shareType) {
        this.shareType = shareType;
    }

    public LearnShareSuccessReq(int shareType, long relatedId) {
        this.shareType = shareType;
        this.relatedId = relatedId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(long relatedId) {
        this.relatedId = relatedId;
    }
}
