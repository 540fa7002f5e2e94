/*
 * Serializable record for one submitted evaluation: ids linking it to a baby and an evaluation,
 * the submit day as text, five separate integer scores, several status flags, a feature text, an
 * EvaBabyInfo object and a list of EvaluationResult entries. Every member is a plain getter or
 * setter over one field with no checks, so unset references stay null and unset numbers stay zero.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvResultListBean implements Serializable {

    /**
     * isMaxReportNum and isEvaluationRange are int flags, not booleans, and their getters keep the
     * get prefix, unlike the boolean fields below.
     */
    private int isMaxReportNum;
    private int isEvaluationRange;
    /**
     * id, babyId and evaluationId are three separate long fields; nothing in this class ties them
     * together.
     */
    private long id;
    /**
     * The submit day is kept as text; no date parsing happens here.
     */
    private String submitDay;
    private long babyId;
    private long evaluationId;
    /**
     * Five independent int scores; the bean computes no total and enforces no range.
     */
    private int sportsScore;
    private int actionScore;
    private int cognizeScore;
    private int languageScore;
    private int socialityScore;
    private boolean unStart;
    private int fromType;
    /**
     * Getters of the boolean fields use the is prefix, and setCurrentAgePhase drops it, matching
     * EvHistoryReport.
     */
    private boolean isCurrentAgePhase;
    private boolean lasted;

    private String feature;

    private EvaBabyInfo babyInfo;

    /**
     * The getter returns the stored list itself, so edits made by callers reach this bean.
     */
    private List<EvaluationResult> result;

    public int getIsMaxReportNum() {
        return isMaxReportNum;
    }

    public void setIsMaxReportNum(int isMaxReportNum) {
        this.isMaxReportNum = isMaxReportNum;
    }

    public int getIsEvaluationRange() {
        return isEvaluationRange;
    }

    public void setIsEvaluationRange(int isEvaluationRange) {
        this.isEvaluationRange = isEvaluationRange;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public boolean isCurrentAgePhase() {
        return isCurrentAgePhase;
    }

    public void setCurrentAgePhase(boolean currentAgePhase) {
        isCurrentAgePhase = currentAgePhase;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public EvaBabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(EvaBabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubmitDay() {
        return submitDay;
    }

    public void setSubmitDay(String submitDay) {
        this.submitDay = submitDay;
    }


    public long getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public int getSportsScore() {
        return sportsScore;
    }

    public void setSportsScore(int sportsScore) {
        this.sportsScore = sportsScore;
    }

    public int getActionScore() {
        return actionScore;
    }

    public void setActionScore(int actionScore) {
        this.actionScore = actionScore;
    }

    public int getCognizeScore() {
        return cognizeScore;
    }

    public void setCognizeScore(int cognizeScore) {
        this.cognizeScore = cognizeScore;
    }

    public int getLanguageScore() {
        return languageScore;
    }

    public void setLanguageScore(int languageScore) {
        this.languageScore = languageScore;
    }

    public int getSocialityScore() {
        return socialityScore;
    }

    public void setSocialityScore(int socialityScore) {
        this.socialityScore = socialityScore;
    }

    public boolean isUnStart() {
        return unStart;
    }

    public void setUnStart(boolean unStart) {
        this.unStart = unStart;
    }

    public boolean isLasted() {
        return lasted;
    }

    public void setLasted(boolean lasted) {
        this.lasted = lasted;
    }

    public List<EvaluationResult> getResult() {
        return result;
    }

    public void setResult(List<EvaluationResult> result) {
        this.result = result;
    }
}
