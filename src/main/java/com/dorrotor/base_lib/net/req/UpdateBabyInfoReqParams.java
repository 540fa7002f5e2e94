/*
 * Holds a baby's ids, name, dates, phase, sex id and one more string for an update request. One
 * constructor fills only the fields used before birth; the other fills all eight fields for a baby
 * already born. The dates are kept as strings and never parsed here, so this class does not check
 * their format.
 */
package com.dorrotor.base_lib.net.req;

public class UpdateBabyInfoReqParams {
    /**
     * babyId : 宝宝ID
     * userId : 用户ID
     * babyName : 宝宝姓名
     * dueDate : 2020-5-10
     * babyBirthday : 2020-5-10
     * phase : 0
     * sexId : 1
     */

    private Long babyId;
    private Long userId;
    private String babyName;
    private String dueDate;
    private String babyBirthday;
    /**
     * The meaning of each phase value is not defined here; it is passed through unchanged.
     */
    private int phase;
    private int sexId;
    private String babyDp;

    /**
     * Leaves every reference field null and both ints at 0.
     */
    public UpdateBabyInfoReqParams() {
    }

    /**
     * 宝宝为待产状态的构造
     *
     * @param babyId
     * @param userId
     * @param dueDate
     * @param phase
     */
    public UpdateBabyInfoReqParams(Long babyId, Long userId, String dueDate, int phase) {
        this.babyId = babyId;
        this.userId = userId;
        this.dueDate = dueDate;
        this.phase = phase;
    }

    /**
     * 宝宝为已出生状态的构造
     *
     * @param babyId
     * @param userId
     * @param babyName
     * @param dueDate
     * @param babyBirthday
     * @param phase
     * @param sexId
     * @param dp
     */
    public UpdateBabyInfoReqParams(Long babyId, Long userId, String babyName, String dueDate, String babyBirthday, int phase, int sexId, String dp) {
        this.babyId = babyId;
        this.userId = userId;
        this.babyName = babyName;
        this.dueDate = dueDate;
        this.babyBirthday = babyBirthday;
        this.phase = phase;
        this.sexId = sexId;
        this.babyDp = dp;
    }

    public Long getBabyId() {
        return babyId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }
}
