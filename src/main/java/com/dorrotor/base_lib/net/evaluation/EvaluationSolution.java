/*
 * Serializable item under an EvaluationResult describing one suggested course: its ids, name,
 * cover, detail text, duration, a video flag and a status. Each field has a plain getter and
 * setter with no validation, so the bean only carries values and derives nothing.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;

public class EvaluationSolution implements Serializable {
    /**
     * evaluationId repeats the id held by the owning EvaluationResult; nothing here checks that
     * the two match.
     */
    private long evaluationId;
    private int type;
    /**
     * type and scoreType are two separate int codes; neither is checked here.
     */
    private int scoreType;
    private long solutionCourseId;
    private String solutionCourseName;
    private String frontCover;
    private String detail;
    /**
     * sourceId is a long kept apart from solutionCourseId.
     */
    private long sourceId;
    /**
     * Duration is stored as text, so no unit or arithmetic is applied to it.
     */
    private String duration;
    /**
     * containsVideo is an int, not a boolean.
     */
    private int containsVideo;
    private int status;

    public long getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public long getSolutionCourseId() {
        return solutionCourseId;
    }

    public void setSolutionCourseId(long solutionCourseId) {
        this.solutionCourseId = solutionCourseId;
    }

    public String getSolutionCourseName() {
        return solutionCourseName;
    }

    public void setSolutionCourseName(String solutionCourseName) {
        this.solutionCourseName = solutionCourseName;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(int containsVideo) {
        this.containsVideo = containsVideo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
