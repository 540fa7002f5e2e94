package com.dorrotor.base_lib.net.req;

/**
 * Holds a user id, a talent flag and a talent tag id for one request. All three are required by
 * the only constructor and can be changed afterwards through the setters.
 */
public class TalentAdminReqParams {

    /**
     * userId : 136
     * isTalent : false
     * userTalentTagId : 0
     */

    private long userId;
    /**
     * The accessors for this flag are named isIsTalent and setIsTalent, so bean tools see the
     * property under that name.
     */
    private boolean isTalent;
    private int userTalentTagId;  //达人标签id

    /**
     * No no-argument constructor exists, so every instance starts with all three values supplied.
     */
    public TalentAdminReqParams(long userId, boolean isTalent, int userTalentTagId) {
        this.userId = userId;
        this.isTalent = isTalent;
        this.userTalentTagId = userTalentTagId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isIsTalent() {
        return isTalent;
    }

    public void setIsTalent(boolean isTalent) {
        this.isTalent = isTalent;
    }

    public int getUserTalentTagId() {
        return userTalentTagId;
    }

    public void setUserTalentTagId(int userTalentTagId) {
        this.userTalentTagId = userTalentTagId;
    }
}
