/*
 * Serializable group that pairs an evaluation id, a current-age-phase flag and a month-age label
 * with a list of EvResultListBean entries; EvIndexResponse carries a list of these groups.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvHistoryReport implements Serializable {

    private int evaluationId;
    private boolean isCurrentAgePhase;
    private String monthAgeStr;
    private List<EvResultListBean> reportList;

    public int getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public boolean isCurrentAgePhase() {
        return isCurrentAgePhase;
    }

    /**
     * The setter drops the is prefix of the field name, so the accessor pair reads
     * isCurrentAgePhase and setCurrentAgePhase.
     */
    public void setCurrentAgePhase(boolean currentAgePhase) {
        isCurrentAgePhase = currentAgePhase;
    }

    public String getMonthAgeStr() {
        return monthAgeStr;
    }

    public void setMonthAgeStr(String monthAgeStr) {
        this.monthAgeStr = monthAgeStr;
    }

    public List<EvResultListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<EvResultListBean> reportList) {
        this.reportList = reportList;
    }
}
