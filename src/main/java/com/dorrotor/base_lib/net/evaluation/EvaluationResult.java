/*
 * Serializable entry pairing an evaluation id and an integer type with an analysis text and a list
 * of EvaluationSolution items; EvResultListBean and EvaluationUserReport hold lists of these.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvaluationResult implements Serializable {

    private long evaluationId;
    /**
     * type is a bare int; no values are defined or checked in this class.
     */
    private int type;
    private String analyse;
    private List<EvaluationSolution> solutionList;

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

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public List<EvaluationSolution> getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(List<EvaluationSolution> solutionList) {
        this.solutionList = solutionList;
    }
}
