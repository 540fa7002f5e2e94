/*
 * Mutable holder for a pre-evaluation check: an int flag for the current phase, an evaluated id, a
 * description text and nested baby details in InnerEvaBabyInfo. It does not implement
 * Serializable, unlike the other evaluation holders.
 */
package com.dorrotor.base_lib.net.evaluation;

public class EvaStartCheckBean {

    /**
     * An int used as a flag rather than a boolean.
     */
    private int evaluatedThisPhase;
    private long evaluatedId;
    private String evaluatedDesc;
    private InnerEvaBabyInfo babyInfo;

    public int getEvaluatedThisPhase() {
        return evaluatedThisPhase;
    }

    public void setEvaluatedThisPhase(int evaluatedThisPhase) {
        this.evaluatedThisPhase = evaluatedThisPhase;
    }

    public long getEvaluatedId() {
        return evaluatedId;
    }

    public void setEvaluatedId(long evaluatedId) {
        this.evaluatedId = evaluatedId;
    }

    public String getEvaluatedDesc() {
        return evaluatedDesc;
    }

    public void setEvaluatedDesc(String evaluatedDesc) {
        this.evaluatedDesc = evaluatedDesc;
    }

    public InnerEvaBabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(InnerEvaBabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    /**
     * InnerEvaBabyInfo is a non-static inner class, so each instance is tied to an enclosing
     * EvaStartCheckBean and creating one needs an outer instance.
     */
    public class InnerEvaBabyInfo {
        private long babyId;
        private String babyName;
        /**
         * The birth date exists twice, birthday as a long and babyBirthday as a string; nothing
         * here keeps the two in step.
         */
        private long birthday;
        private String babyBirthday;
        private String ageDesc;

        public long getBabyId() {
            return babyId;
        }

        public void setBabyId(long babyId) {
            this.babyId = babyId;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getAgeDesc() {
            return ageDesc;
        }

        public void setAgeDesc(String ageDesc) {
            this.ageDesc = ageDesc;
        }

        public String getBabyBirthday() {
            return babyBirthday;
        }

        public void setBabyBirthday(String babyBirthday) {
            this.babyBirthday = babyBirthday;
        }
    }
}
