/*
 * Holds an age in days and an age step type, both boxed Integers that stay null until their
 * setters are called.
 */
package com.dorrotor.base_lib.net.req;

public class MyBabyCharacteristicsRequest {

    private Integer ageDays;
    private Integer ageStepType;

    public Integer getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(Integer ageDays) {
        this.ageDays = ageDays;
    }

    public Integer getAgeStepType() {
        return ageStepType;
    }

    public void setAgeStepType(Integer ageStepType) {
        this.ageStepType = ageStepType;
    }
}
