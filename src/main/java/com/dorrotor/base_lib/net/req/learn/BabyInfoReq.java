package com.dorrotor.base_lib.net.req.learn;

/**
 * babyId is always sent; name and birthday only when set (Gson leaves nulls out).
 */
public class BabyInfoReq {

    /**
     * Unlike the two strings, babyId is primitive and goes out as 0 when unset.
     */
    private long babyId;
    private String babyName;
    private String babyBirthday;

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }
}
