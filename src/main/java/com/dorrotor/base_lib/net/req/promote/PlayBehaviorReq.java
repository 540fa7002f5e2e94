/*
 * Holds one playback record: three boxed ids, a boxed bizType and a float progress. The single
 * constructor fills them all, and setters can adjust each one.
 */
package com.dorrotor.base_lib.net.req.promote;

public class PlayBehaviorReq {

    /**
     * 视频的categoryId
     */
    private Long relaId;

    /**
     * 作品id
     */
    private Long sourceId;

    /**
     * 播放进度
     */
    private float playPercent;

    /**
     * 课程id
     */
    private Long courseId;

    /**
     * biztype
     */
    private Integer bizType;

    /**
     * The argument order (relaId, sourceId, courseId, bizType, playPercent) differs from the field
     * order, with playPercent last. Swapping the three Long arguments would still compile, since
     * they share a type.
     */
    public PlayBehaviorReq(Long relaId, Long sourceId, Long courseId, Integer bizType, float playPercent) {
        this.relaId = relaId;
        this.sourceId = sourceId;
        this.playPercent = playPercent;
        this.courseId = courseId;
        this.bizType = bizType;
    }

    public Long getRelaId() {
        return relaId;
    }

    public void setRelaId(Long relaId) {
        this.relaId = relaId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    /**
     * A primitive float, so unlike the boxed Long and Integer fields this value can never be null.
     */
    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }
}
