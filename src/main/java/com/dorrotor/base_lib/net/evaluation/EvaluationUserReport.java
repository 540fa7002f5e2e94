/*
 * Serializable holder of ids, submit day, status and source codes, and a list of EvaluationResult
 * entries.
 */
package com.dorrotor.base_lib.net.evaluation;

import java.io.Serializable;
import java.util.List;

public class EvaluationUserReport implements Serializable {

    private long evaluationId;
    private long userId;
    private long babyId;
    private String submitDay;
    private int status;
    private int fromType;

    private List<EvaluationResult> result;
}
