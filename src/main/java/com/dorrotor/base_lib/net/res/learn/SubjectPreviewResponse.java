/*
 * Holds one subject preview as plain mutable fields: ids, the subject name, its month, week and
 * lesson position, a cover, a preview video, a detail id, a share image and a video flag. Each
 * field has a matching getter and setter, with no constructor logic or validation, so unset
 * strings are null and unset numbers are 0.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * Nothing ties the fields together; each setter stores its value alone, so phaseMonth, phaseWeek
 * and phaseLesson can be set in any order or left at 0.
 */
public class SubjectPreviewResponse {
    /**
     * 主题id
     */
    private int subjectId;

    /**
     * 主题名称
     */
    private String subjectName;

    /**
     * 第几月龄
     */
    private int phaseMonth;

    /**
     * 第几周
     */
    private int phaseWeek;

    /**
     * 主题第几课
     */
    private int phaseLesson;

    /**
     * 主题封面图
     */
    private String frontCover;

    /**
     * 预览视频
     */
    private String preVideo;

    /**
     * 宝贝说id
     */
    private String detailId;

    /**
     * 分享图
     */
    private String shareImage;

    /**
     * 是否包括视频：0不包含 1包含
     */
    private int containsVideo;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getPhaseMonth() {
        return phaseMonth;
    }

    public void setPhaseMonth(int phaseMonth) {
        this.phaseMonth = phaseMonth;
    }

    public int getPhaseWeek() {
        return phaseWeek;
    }

    public void setPhaseWeek(int phaseWeek) {
        this.phaseWeek = phaseWeek;
    }

    public int getPhaseLesson() {
        return phaseLesson;
    }

    public void setPhaseLesson(int phaseLesson) {
        this.phaseLesson = phaseLesson;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getPreVideo() {
        return preVideo;
    }

    public void setPreVideo(String preVideo) {
        this.preVideo = preVideo;
    }

    /**
     * detailId is a String while subjectId is an int, so the two ids cannot be swapped without
     * conversion.
     */
    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    /**
     * Returns the stored int unchanged; the setter does not limit it to the 0 and 1 that the field
     * comment lists.
     */
    public int getContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(int containsVideo) {
        this.containsVideo = containsVideo;
    }
}
