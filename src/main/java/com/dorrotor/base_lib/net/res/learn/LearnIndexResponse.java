/*
 * Gathers the learning home page state for one user: eligibility and purchase codes, baby info,
 * sign-in and mission statistics, the user profile, joined-activity data and a renewal code. Three
 * static nested classes hold the grouped statistics and the profile. The outer class and the
 * nested ones implement Serializable. The class holds state only, and integer codes are stored
 * unconverted for callers to interpret.
 */
package com.dorrotor.base_lib.net.res.learn;

import com.dorrotor.base_lib.net.myBean.BabyInfo;

import java.io.Serializable;

/**
 * Java serialization writes each non-transient field, so BabyInfo must also be serializable, or
 * writing an instance whose babyInfo is set throws NotSerializableException.
 */
public class LearnIndexResponse implements Serializable {

    /**
     * joinActivitySubId : 1305334486177820722
     * isRightBaby : 1   //	1 符合条件，2 不符合
     * isBuy : 1   //是否购买低单价课程 1.是 0.否
     * isWrite : 1   //是否已填写宝宝信息 1.资料和购买都填写了  2.填写早教课资料 3.填写21天资料
     * identity : 2   //身份1：宝妈 2：第二代妈妈
     */

    private int joinActivityType; //1 发表课花
    /**
     * These are raw int codes. A value that is never set stays at Java's default 0, which for
     * isRightBaby matches neither of its documented codes.
     */
    private int isRightBaby;
    private int isBuy;
    private int isWrite;
    private int identity;
    private int isMaxNum; //0不超过20个day，1大于等于20个day（弹窗提示）
    private String introduction;
    /**
     * babyInfo and the three nested-bean references stay null until set, so callers must
     * null-check before reading their fields.
     */
    private BabyInfo babyInfo;
    private SignStatisticsBean signStatistics;
    private MissionStatisticsBean missionStatistics;
    private UserInfo userInfo;
    /**
     * signLogNum and joinActivitySubId must stay long. The sample sub id has 19 digits, far above
     * the int maximum of 2147483647 but within the long range.
     */
    private long signLogNum;
    private String phaseDesc;
    private long joinActivitySubId;
    private String joinActivityTitle;

    /**
     * SignStatisticsBean and MissionStatisticsBean each have their own totalDays and
     * consecutiveDays. These top-level fields are separate copies, so setting one leaves the
     * others unchanged.
     */
    private int totalDays;
    private int consecutiveDays;

    // 是否可以续费 1-可以 0-不可以
    private int canRenewal;

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getPhaseDesc() {
        return phaseDesc;
    }

    public void setPhaseDesc(String phaseDesc) {
        this.phaseDesc = phaseDesc;
    }

    public int getIsRightBaby() {
        return isRightBaby;
    }

    public void setIsRightBaby(int isRightBaby) {
        this.isRightBaby = isRightBaby;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public BabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(BabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    public SignStatisticsBean getSignStatistics() {
        return signStatistics;
    }

    public void setSignStatistics(SignStatisticsBean signStatistics) {
        this.signStatistics = signStatistics;
    }

    public MissionStatisticsBean getMissionStatistics() {
        return missionStatistics;
    }

    public void setMissionStatistics(MissionStatisticsBean missionStatistics) {
        this.missionStatistics = missionStatistics;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getSignLogNum() {
        return signLogNum;
    }

    public void setSignLogNum(long signLogNum) {
        this.signLogNum = signLogNum;
    }

    public int getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(int isWrite) {
        this.isWrite = isWrite;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIsMaxNum() {
        return isMaxNum;
    }

    public void setIsMaxNum(int isMaxNum) {
        this.isMaxNum = isMaxNum;
    }

    public int getCanRenewal() {
        return canRenewal;
    }

    public void setCanRenewal(int canRenewal) {
        this.canRenewal = canRenewal;
    }

    @Override
    public String toString() {
        // Concatenating a null reference yields the text null instead of throwing, so this works
        // on a partly filled instance. Non-null nested objects contribute their own toString
        // output.
        return "LearnIndexResponse{" +
                "isBuy=" + isBuy +
                ", phaseDesc='" + phaseDesc + '\'' +
                ", isRightBaby=" + isRightBaby +
                ", introduction='" + introduction + '\'' +
                ", babyInfo=" + babyInfo +
                ", signStatistics=" + signStatistics +
                ", userInfo=" + userInfo +
                '}';
    }

    /**
     * The doc sample shows consecutiveDays 5 under totalDays 6, but nothing here requires that
     * relation.
     */
    public static class SignStatisticsBean implements Serializable {
        /**
         * totalDays : 6
         * consecutiveDays : 5
         */

        private int totalDays;
        private int consecutiveDays;

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getConsecutiveDays() {
            return consecutiveDays;
        }

        public void setConsecutiveDays(int consecutiveDays) {
            this.consecutiveDays = consecutiveDays;
        }

        @Override
        public String toString() {
            return "SignStatisticsBean{" +
                    "totalDays=" + totalDays +
                    ", consecutiveDays=" + consecutiveDays +
                    '}';
        }
    }


    /**
     * This class has the same fields as SignStatisticsBean but is a distinct type, so one cannot
     * be assigned where the other is expected.
     */
    public static class MissionStatisticsBean implements Serializable {
        /**
         * totalDays : 6
         * consecutiveDays : 5
         */

        private int totalDays;
        private int consecutiveDays;

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getConsecutiveDays() {
            return consecutiveDays;
        }

        public void setConsecutiveDays(int consecutiveDays) {
            this.consecutiveDays = consecutiveDays;
        }

        @Override
        public String toString() {
            return "MissionStatisticsBean{" +
                    "totalDays=" + totalDays +
                    ", consecutiveDays=" + consecutiveDays +
                    '}';
        }
    }

    /**
     * userId is a long and stays 0 when not set; the name and avatar stay null.
     */
    public static class UserInfo implements Serializable {

        private long userId; //用户Id
        private String userName;
        private String userAvatar;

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

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    '}';
        }
    }

    /**
     * joinActivityTitle, joinActivitySubId and joinActivityType are set independently, so a title
     * may be present without a sub id.
     */
    public String getJoinActivityTitle() {
        return joinActivityTitle;
    }

    public void setJoinActivityTitle(String joinActivityTitle) {
        this.joinActivityTitle = joinActivityTitle;
    }

    public long getJoinActivitySubId() {
        return joinActivitySubId;
    }

    public void setJoinActivitySubId(long joinActivitySubId) {
        this.joinActivitySubId = joinActivitySubId;
    }

    public int getJoinActivityType() {
        return joinActivityType;
    }

    public void setJoinActivityType(int joinActivityType) {
        this.joinActivityType = joinActivityType;
    }

    /**
     * These accessors read the top-level counters, not those inside getSignStatistics() or
     * getMissionStatistics(); pick the source that matches the data you need.
     */
    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }
}
