/*
 * Holds a user's profile page data: counters such as fans, follows, likes, posts and collections,
 * along with baby details, follow state and a nested DistUser role. It has no logic; each field
 * has a plain getter and setter, and the sample comment shows the expected keys and values.
 */
package com.dorrotor.base_lib.net.myBean;

public class PersonalDetailBean {



    /**
     * userId : 0
     * fansNum : 2
     * followNum : 3
     * likeNum : 155
     * babyBirthday : 2018-10-28
     * phase : 3
     * introduction : hahahahahahahahahaha
     * isFollow : true
     * pregnancyTime:0
     * babySex : 小公举
     * isTalent:false
     * collectedNum:1011
     * ageDesc:333
     * postNum:55
     * lightPostNum:11
     * likeNoteNum:11
     * followStatus:0
     * earlyLearning:0
     * evaluation:2
     * distUser:{"roleId":2,"roleName":"超级达人"}
     * distDisplay:
     */

    private long userId;
    private String userName;
    private String headImage;
    /**
     * Counters are longs and read 0 when absent, so a real 0 cannot be told apart from a missing
     * value.
     */
    private long fansNum;
    private long followNum;
    private long likeNum;
    private String babyBirthday;
    /**
     * Boxed so that a missing phase stays null; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer phase;
    private String introduction;
    /**
     * The field is named isFollow but its accessors are isFollow() and setFollow(boolean);
     * isTalent uses the same pattern.
     */
    private boolean isFollow;
    private long pregnancyTime;
    private String babySex;
    private boolean isTalent;
    private long collectedNum;
    private String ageDesc;
    private long postNum;
    private long lightPostNum;
    private long likeNoteNum;
    /**
     * An int held beside the boolean isFollow; the two are set separately, and nothing in this
     * class keeps them consistent.
     */
    private int followStatus;
    private boolean earlyLearning;
    private int evaluation;
    /**
     * An int; the sample leaves it empty, and an unset value reads 0.
     */
    private int distDisplay;
    private String babyName;
    private String distEntryUrl;
    /**
     * Null when absent; getDistUser returns the object itself, so changes made through it show up
     * here.
     */
    private DistUser distUser;
    /**
     * vipLevel, babyName and distEntryUrl are absent from the sample and keep their defaults, 0 or
     * null, when not set.
     */
    private int vipLevel;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public Integer getPhase() {
        return phase;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public long getPregnancyTime() {
        return pregnancyTime;
    }

    public void setPregnancyTime(long pregnancyTime) {
        this.pregnancyTime = pregnancyTime;
    }

    public String getBabySex() {
        return babySex;
    }

    public void setBabySex(String babySex) {
        this.babySex = babySex;
    }

    public boolean isTalent() {
        return isTalent;
    }

    public void setTalent(boolean talent) {
        isTalent = talent;
    }

    public long getCollectedNum() {
        return collectedNum;
    }

    public void setCollectedNum(long collectedNum) {
        this.collectedNum = collectedNum;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }

    public long getPostNum() {
        return postNum;
    }

    public void setPostNum(long postNum) {
        this.postNum = postNum;
    }

    public long getLightPostNum() {
        return lightPostNum;
    }

    public void setLightPostNum(long lightPostNum) {
        this.lightPostNum = lightPostNum;
    }

    public long getLikeNoteNum() {
        return likeNoteNum;
    }

    public void setLikeNoteNum(long likeNoteNum) {
        this.likeNoteNum = likeNoteNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isEarlyLearning() {
        return earlyLearning;
    }

    public void setEarlyLearning(boolean earlyLearning) {
        this.earlyLearning = earlyLearning;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public DistUser getDistUser() {
        return distUser;
    }

    public void setDistUser(DistUser distUser) {
        this.distUser = distUser;
    }

    public int getDistDisplay() {
        return distDisplay;
    }

    public void setDistDisplay(int distDisplay) {
        this.distDisplay = distDisplay;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getDistEntryUrl() {
        return distEntryUrl;
    }

    public void setDistEntryUrl(String distEntryUrl) {
        this.distEntryUrl = distEntryUrl;
    }

    /**
     * Non-static inner class holding a role id and role name. Each instance keeps a reference to
     * an enclosing PersonalDetailBean, and code outside that class creates one as outer.new
     * DistUser().
     */
    public class DistUser {
        /**
         * roleId : 2
         * roleName : 超级达人
         */

        private int roleId;
        private String roleName;

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
