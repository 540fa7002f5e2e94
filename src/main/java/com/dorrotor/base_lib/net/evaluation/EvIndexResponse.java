/*
 * Serializable top-level holder whose history list nests EvHistoryReport groups, each holding
 * EvResultListBean entries, beside an integer range flag.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

/**
 * 发育评测索引数据
 */
public class EvIndexResponse implements Serializable {
    private List<EvHistoryReport> historyList;
    /**
     * Stored as an int rather than a boolean; no values are checked here.
     */
    private int isEvaluationRange;

    public List<EvHistoryReport> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<EvHistoryReport> historyList) {
        this.historyList = historyList;
    }

    public int getIsEvaluationRange() {
        return isEvaluationRange;
    }

    public void setIsEvaluationRange(int isEvaluationRange) {
        this.isEvaluationRange = isEvaluationRange;
    }
}
