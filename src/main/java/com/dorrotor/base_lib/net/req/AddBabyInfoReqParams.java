/*
 * Carries a baby's name, dates, phase, sex and owning user for adding or updating a baby record.
 * babyId is typed Object and is filled only by the full constructor or its setter. The three
 * constructors build it empty, with five core values, or with every field.
 */
package com.dorrotor.base_lib.net.req;

public class AddBabyInfoReqParams {

    /*
    更新宝宝信息需要id，添加宝宝不需要
     */
    private Object babyId;
    private Long userId;
    private String babyName;
    private String dueDate;      // 预产期
    private String babyBirthday;      // 宝宝生日
    private int phase;      // 宝宝状态，0:出生 1:待产
    private int sexId;      // 宝宝性别 1：男 2：女
    private String babyDp;

    /**
     * phase and sexId start at 0, which the field comments read as born and as no listed sex.
     */
    public AddBabyInfoReqParams() {
    }

    /**
     * Parameters run birthday, sexId, phase, userId, name rather than in field order. sexId and
     * phase are both int, so swapping them compiles but stores the wrong values. dueDate, babyDp
     * and babyId stay null.
     */
    public AddBabyInfoReqParams(String babyBirthday, int sexId, int phase, Long userId, String babyName){
        this.babyBirthday = babyBirthday;
        this.sexId = sexId;
        this.phase = phase;
        this.userId = userId;
        this.babyName = babyName;
    }

    /**
     * Here phase comes before sexId, the reverse of the five-argument constructor.
     */
    public AddBabyInfoReqParams(Object babyId, Long userId, String babyName, String dueDate, String babyBirthday, int phase, int sexId, String babyDp) {
        this.babyId = babyId;
        this.userId = userId;
        this.babyName = babyName;
        this.dueDate = dueDate;
        this.babyBirthday = babyBirthday;
        this.phase = phase;
        this.sexId = sexId;
        this.babyDp = babyDp;
    }

    public Object getBabyId() {
        return babyId;
    }

    public void setBabyId(Object babyId) {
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
