/*
 * Holds a baby's birthday, name, due date, babyDp, id, phase, sex and owning user, using boxed
 * numeric types so any of them can be null. It offers an empty constructor, a five-value
 * constructor and an eight-value one.
 */
package com.dorrotor.base_lib.net.req;

public class BabyInfoRequest {
    /**
     * babyBirthday : 2017-06-13
     * babyDp : test
     * babyId : 44114
     * babyName
     * dueDate : 2017-06-13
     * phase : 1
     * sexId : 0
     * userId : 1000000
     */
    private Long userId;
    private Long babyId;
    private String babyDp;
    private String dueDate;
    private String babyName;
    private String babyBirthday;
    private Integer phase;  //阶段0 出炉 1未出生
    private Integer sexId;  //性别： 1/男 0/女

    /**
     * Every field starts null, including phase and sexId, unlike the int fields of
     * AddBabyInfoReqParams, which start at 0.
     */
    public BabyInfoRequest() {
    }

    /**
     * Takes birthday, name, userId, sexId and phase in that order; dueDate and babyDp are not
     * among its parameters and stay null.
     */
    public BabyInfoRequest(String babyBirthday, String babyName, Long userId, Integer sexId, Integer phase) {
        this.babyBirthday = babyBirthday;
        this.babyName = babyName;
        this.babyId = babyId;
        this.userId = userId;
        this.sexId = sexId;
        this.phase = phase;
    }

    /**
     * Parameters follow alphabetical field order, matching the sample above. babyId and userId are
     * both Long, and phase and sexId are both Integer, so swapped arguments compile silently.
     */
    public BabyInfoRequest(String babyBirthday, String babyDp, Long babyId, String babyName, String dueDate, Integer phase, Integer sexId, Long userId) {
        this.babyBirthday = babyBirthday;
        this.babyDp = babyDp;
        this.babyId = babyId;
        this.babyName = babyName;
        this.dueDate = dueDate;
        this.phase = phase;
        this.sexId = sexId;
        this.userId = userId;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }

    public Long getBabyId() {
        return babyId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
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

    public Integer getPhase() {
        return phase;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public Integer getSexId() {
        return sexId;
    }

    public void setSexId(Integer sexId) {
        this.sexId = sexId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
