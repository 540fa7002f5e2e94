/*
 * Carries a user's activity state as nested mutable objects: a top-level holder with the current
 * time, flags and prices, plus inner classes for baby info, task statistics, the activity itself
 * and its pop-up covers and links. The holder refers to BabyInfo, UserActivity and
 * TaskStatisticsInfo, and UserActivity in turn refers to PopInfo. Every class has only getters and
 * setters with no defaults, so unset references are null, numbers are 0 and flags are false. The
 * inner classes are non-static, so each instance built by hand needs an enclosing
 * UserActivityStateResponse, as in outer.new BabyInfo().
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * 用户活动状态返回参数
 */
public class UserActivityStateResponse {

    /**
     * Has no comment or conversion here; it is a long like the times in UserActivity, and no
     * method in this class compares them.
     */
    private long currentTime;

    /**
     * 宝贝信息
     */
    private BabyInfo babyInfo;

    /**
     * 活动信息
     */
    private UserActivity userActivity;

    /**
     * 统计信息
     */
    private TaskStatisticsInfo taskStatistics;

    /**
     * 是否到达了基础月龄
     */
    private boolean reachBasicAge;

    /**
     * 是否参加了300天活动
     */
    private boolean joinThreeHundredActivityFlag;

    /**
     * 是否可以补卡
     */
    private boolean isCompensateFlag;

    /**
     * 购买年卡的价格
     */
    private long yearCardPrice;


    /**
     * 补卡金额
     */
    private long compensatePrice;

    /**
     * Uncommented flag; its getter is isHadBuyCard, following the boolean bean pattern.
     */
    private boolean hadBuyCard;

    /**
     * Stored as a plain int; this class lists no allowed values and checks none.
     */
    private int locationType;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Returns null until setBabyInfo is called, so a chain such as getBabyInfo().getName() needs a
     * null check first; the same holds for getUserActivity and getTaskStatistics.
     */
    public BabyInfo getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(BabyInfo babyInfo) {
        this.babyInfo = babyInfo;
    }

    public UserActivity getUserActivity() {
        return userActivity;
    }

    public void setUserActivity(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    public TaskStatisticsInfo getTaskStatistics() {
        return taskStatistics;
    }

    public void setTaskStatistics(TaskStatisticsInfo taskStatistics) {
        this.taskStatistics = taskStatistics;
    }

    public boolean isReachBasicAge() {
        return reachBasicAge;
    }

    public void setReachBasicAge(boolean reachBasicAge) {
        this.reachBasicAge = reachBasicAge;
    }

    /**
     * This boolean is separate from the int threeHundredDaysActivityStatus in UserActivity;
     * nothing here keeps the two in step.
     */
    public boolean isJoinThreeHundredActivityFlag() {
        return joinThreeHundredActivityFlag;
    }

    public void setJoinThreeHundredActivityFlag(boolean joinThreeHundredActivityFlag) {
        this.joinThreeHundredActivityFlag = joinThreeHundredActivityFlag;
    }

    /**
     * Because the field itself is named isCompensateFlag, this getter and setCompensateFlag expose
     * the JavaBeans property compensateFlag, a different name from the field.
     */
    public boolean isCompensateFlag() {
        return isCompensateFlag;
    }

    /**
     * Assigns without this. because the parameter name compensateFlag does not shadow the field.
     */
    public void setCompensateFlag(boolean compensateFlag) {
        isCompensateFlag = compensateFlag;
    }

    /**
     * Prices are longs with no unit or scale stated; no rounding or conversion happens here, and
     * the value comes back exactly as set.
     */
    public long getYearCardPrice() {
        return yearCardPrice;
    }

    public void setYearCardPrice(long yearCardPrice) {
        this.yearCardPrice = yearCardPrice;
    }

    /**
     * Independent of isCompensateFlag: a price can be set while the flag is false, and the class
     * does not check the pair.
     */
    public long getCompensatePrice() {
        return compensatePrice;
    }

    public void setCompensatePrice(long compensatePrice) {
        this.compensatePrice = compensatePrice;
    }

    public boolean isHadBuyCard() {
        return hadBuyCard;
    }

    public void setHadBuyCard(boolean hadBuyCard) {
        this.hadBuyCard = hadBuyCard;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /**
     * Non-static inner class holding a nickname and an avatar string, both null until set.
     */
    public class BabyInfo {
        /**
         * 宝贝昵称
         */
        private String name;

        /**
         * 用户头像
         */
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Two counters kept side by side; nothing here checks that consecutiveDays stays at or below
     * totalDays.
     */
    public class TaskStatisticsInfo {
        /**
         * 累计天数
         */
        private int totalDays;

        /**
         * 连续天数
         */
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
    }


    /**
     * Describes one activity: its schedule as start, finish, open and close times, status codes,
     * card compensation counts, reward flags, a notice text and a link to a PopInfo for pop-up
     * content. The status-like fields are raw ints whose values this class neither defines nor
     * checks.
     */
    public class UserActivity {
        /**
         * 活动名称
         */
        private String name;

        /**
         * 开始时间
         */
        private long startTime;

        /**
         * 结束时间/预计结束时间
         */
        private long finishTime;

        /**
         * 活动周期
         */
        private int activityCycle;

        /**
         * Uncommented; this is the only link from an activity to PopInfo, and it stays null unless
         * setPopInfo is called.
         */
        private PopInfo popInfo;

        /**
         * 活动状态
         */
        private int status;

        /**
         * Paired with closeTime below, apart from startTime and finishTime; the class does not
         * order or relate the two pairs.
         */
        private long openTime;
        /**
         * 关闭时间
         */
        private long closeTime;

        /**
         * 活动类型
         */
        private int activityType;

        /**
         * 补卡天数
         */
        private int compensateCardCount;

        /**
         * 离失败天数还有
         */
        private int breakDaysCount;

        /**
         * 通知文案
         */
        private String floatText;

        /**
         * 是否已经领取失败奖励
         */
        private int failReceiveRewardFlag;

        /**
         * 奖励领取状态
         */
        private int rewardReceiveStatus;

        /**
         * Uncommented int status, distinct from the general status field; its values are not
         * defined in this class.
         */
        private int threeHundredDaysActivityStatus;

        /**
         * 活动开始时间
         */
        private long startAddThreeHundredTime;

        /**
         * 失败时间
         */
        private long failTime;

        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        /**
         * The accessors are not in field order: getStatus and setStatus are split by the
         * three-hundred-day and fail-time accessors, which does not change behaviour.
         */
        public int getStatus() {
            return status;
        }

        public long getStartAddThreeHundredTime() {
            return startAddThreeHundredTime;
        }

        public void setStartAddThreeHundredTime(long startAddThreeHundredTime) {
            this.startAddThreeHundredTime = startAddThreeHundredTime;
        }

        public long getFailTime() {
            return failTime;
        }

        public void setFailTime(long failTime) {
            this.failTime = failTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActivityCycle() {
            return activityCycle;
        }

        public void setActivityCycle(int activityCycle) {
            this.activityCycle = activityCycle;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public int getCompensateCardCount() {
            return compensateCardCount;
        }

        public void setCompensateCardCount(int compensateCardCount) {
            this.compensateCardCount = compensateCardCount;
        }

        public int getBreakDaysCount() {
            return breakDaysCount;
        }

        public void setBreakDaysCount(int breakDaysCount) {
            this.breakDaysCount = breakDaysCount;
        }

        public String getFloatText() {
            return floatText;
        }

        public void setFloatText(String floatText) {
            this.floatText = floatText;
        }

        /**
         * Though named a flag and commented as a yes or no question, it is an int rather than a
         * boolean, so callers compare numbers; no values are fixed here.
         */
        public int getFailReceiveRewardFlag() {
            return failReceiveRewardFlag;
        }

        public void setFailReceiveRewardFlag(int failReceiveRewardFlag) {
            this.failReceiveRewardFlag = failReceiveRewardFlag;
        }

        public int getRewardReceiveStatus() {
            return rewardReceiveStatus;
        }

        public void setRewardReceiveStatus(int rewardReceiveStatus) {
            this.rewardReceiveStatus = rewardReceiveStatus;
        }

        public int getThreeHundredDaysActivityStatus() {
            return threeHundredDaysActivityStatus;
        }

        public void setThreeHundredDaysActivityStatus(int threeHundredDaysActivityStatus) {
            this.threeHundredDaysActivityStatus = threeHundredDaysActivityStatus;
        }

        public PopInfo getPopInfo() {
            return popInfo;
        }

        public void setPopInfo(PopInfo popInfo) {
            this.popInfo = popInfo;
        }
    }

    /**
     * Holds four cover-and-link pairs, one for each mix of success or fail with before or after
     * receiving; which pair applies is not decided in this class.
     */
    public class PopInfo {
        private String successBeforeReceiveCover;
        private String successBeforeReceiveLink;

        private String successAfterReceiveCover;
        private String successAfterReceiveLink;

        private String failBeforeReceiveCover;
        private String failBeforeReceiveLink;

        private String failAfterReceiveCover;
        private String failAfterReceiveLink;

        /**
         * Each getter returns only its own string; there is no fallback from a missing cover or
         * link to another pair.
         */
        public String getSuccessBeforeReceiveCover() {
            return successBeforeReceiveCover;
        }

        public void setSuccessBeforeReceiveCover(String successBeforeReceiveCover) {
            this.successBeforeReceiveCover = successBeforeReceiveCover;
        }

        public String getSuccessBeforeReceiveLink() {
            return successBeforeReceiveLink;
        }

        public void setSuccessBeforeReceiveLink(String successBeforeReceiveLink) {
            this.successBeforeReceiveLink = successBeforeReceiveLink;
        }

        public String getSuccessAfterReceiveCover() {
            return successAfterReceiveCover;
        }

        public void setSuccessAfterReceiveCover(String successAfterReceiveCover) {
            this.successAfterReceiveCover = successAfterReceiveCover;
        }

        public String getSuccessAfterReceiveLink() {
            return successAfterReceiveLink;
        }

        public void setSuccessAfterReceiveLink(String successAfterReceiveLink) {
            this.successAfterReceiveLink = successAfterReceiveLink;
        }

        public String getFailBeforeReceiveCover() {
            return failBeforeReceiveCover;
        }

        public void setFailBeforeReceiveCover(String failBeforeReceiveCover) {
            this.failBeforeReceiveCover = failBeforeReceiveCover;
        }

        public String getFailBeforeReceiveLink() {
            return failBeforeReceiveLink;
        }

        public void setFailBeforeReceiveLink(String failBeforeReceiveLink) {
            this.failBeforeReceiveLink = failBeforeReceiveLink;
        }

        public String getFailAfterReceiveCover() {
            return failAfterReceiveCover;
        }

        public void setFailAfterReceiveCover(String failAfterReceiveCover) {
            this.failAfterReceiveCover = failAfterReceiveCover;
        }

        public String getFailAfterReceiveLink() {
            return failAfterReceiveLink;
        }

        /**
         * Last of eight independent setters; setting a cover does not set its link, so a pair can
         * be left half filled.
         */
        public void setFailAfterReceiveLink(String failAfterReceiveLink) {
            this.failAfterReceiveLink = failAfterReceiveLink;
        }
    }
}
