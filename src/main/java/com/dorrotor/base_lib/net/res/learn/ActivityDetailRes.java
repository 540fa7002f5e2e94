/*
 * Describes a user's check-in activity: which activity it is (id, type, name, period),
 * participation counters, a reward list, the child's basic details in BabyInfo, recovery status
 * with its timestamps, and a refund amount with its claim status. The onlyActivity and
 * needActivityList flags tell whether the data stands for one activity or a list, and whether a
 * list is wanted. Every method is a bare getter or setter with nothing checked or derived. Keeping
 * status codes and timestamps consistent rests on whoever fills the object.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

public class ActivityDetailRes {
    /**
     * 当前数据返回类型
     * false:数据代表单个活动，true:数据代表活动列表
     */
    private boolean onlyActivity;
    /**
     * 是否需要活动列表
     * false:否，true:是
     */
    private boolean needActivityList;
    /**
     * 活动 ID
     */
    private long activityId;
    /**
     * 活动类型
     * 0:每日签到，1:300天活动
     */
    private int activityType;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 活动期数(目前只有300才有分期)
     */
    private int activityPeriod;
    /**
     * 活动报名时间
     */
    private long joinTime;
    /**
     * 成功次数
     */
    private int successTimes;
    /**		签到次数 */
    private int signTimes;
    /**		连签次数 */
    private int consecutiveTimes;
    /**		漏签次数 */
    private int missTimes;
    /**		补签卡 */
    private int compensateCardCount;
    /**		奖励列表 */
    private List<LearnRewardListBean.RewardRecordListBean> rewardRecordList;
    /**
     * 孩子基本信息
     */
    private BabyInfo babyInfo;
    /**
     * 渠道活动ID
     */
    private long subscriptionId;
    /**
     * 活动状态：0进行中，1未挽回成功，2挽回成功
     */
    private int activityStatus;
    /**
     * 报名类型 0-正常报名
     */
    private int signUpType;
    /**
     * 挽回成功时间戳
     */
    private long finishTime;
    /**
     * 活动失败时间戳
     */
    private long failTime;
    /**
     * 当前日期（时间戳）
     */
    private long now;

    /**
     * 挽回机会，0：无挽回机会 1：有挽回机会
     */
    private int opportunity;

    /**
     * 挽回后返回金额 单位:分
     */
    private long cash;
    /**
     * 0：未领取 2：领取成功
     */
    private int cashReceiveStatus;

    /**
     * The field comment says only the 300-day activity has periods, so this value matters when
     * activityType is 1. For daily check-in, type 0, it is normally left at 0.
     */
    public int getActivityPeriod() {
        return activityPeriod;
    }

    public void setActivityPeriod(int activityPeriod) {
        this.activityPeriod = activityPeriod;
    }

    /**
     * BabyInfo is a non-static inner class, so each instance holds a reference to an enclosing
     * ActivityDetailRes. Creating one directly needs the form outer.new BabyInfo().
     */
    public class BabyInfo {
        /**
         * 宝宝ID
         */
        private long babyId;
        /**
         * 宝宝名称
         */
        private String babyName;
        /**
         * 宝宝生日
         */
        private String babyBirthday;
        /**
         * 宝宝0孕期 | 1新生儿期 |  2纯喝奶期 | 3辅食期 | 4 幼儿
         */
        private int phase;
        /**
         * 宝宝性别：0女宝，1男宝，-1不够确定
         */
        private int sexId;
        /**
         * 宝宝性别 女宝 | 男宝 | 其他
         */
        private String sexName;
        /**
         * 宝宝头像地址
         */
        private String babyDp;
        /**
         * 宝宝年龄描述：对应孩子的年龄
         */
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

        /**
         * sexId uses 0 and 1 for the two sexes and -1 when uncertain, while sexName holds the
         * matching display text. The two are set separately and nothing keeps them in step.
         */
        public int getSexId() {
            return sexId;
        }

        public void setSexId(int sexId) {
            this.sexId = sexId;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getBabyDp() {
            return babyDp;
        }

        public void setBabyDp(String babyDp) {
            this.babyDp = babyDp;
        }

        public String getAgeDesc() {
            return ageDesc;
        }

        public void setAgeDesc(String ageDesc) {
            this.ageDesc = ageDesc;
        }
    }

    /**
     * Read this before anything else, because it decides whether the rest of the payload describes
     * a single activity (false) or a list (true).
     */
    public boolean isOnlyActivity() {
        return onlyActivity;
    }

    public void setOnlyActivity(boolean onlyActivity) {
        this.onlyActivity = onlyActivity;
    }

    public boolean isNeedActivityList() {
        return needActivityList;
    }

    public void setNeedActivityList(boolean needActivityList) {
        this.needActivityList = needActivityList;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }

    /**
     * signTimes, consecutiveTimes, missTimes and compensateCardCount are independent ints. Nothing
     * here requires, for example, consecutiveTimes to stay at or below signTimes, or counts to be
     * non-negative.
     */
    public int getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(int signTimes) {
        this.signTimes = signTimes;
    }

    public int getConsecutiveTimes() {
        return consecutiveTimes;
    }

    public void setConsecutiveTimes(int consecutiveTimes) {
        this.consecutiveTimes = consecutiveTimes;
    }

    public int getMissTimes() {
        return missTimes;
    }

    public void setMissTimes(int missTimes) {
        this.missTimes = missTimes;
    }

    public int getCompensateCardCount() {
        return compensateCardCount;
    }

    public void setCompensateCardCount(int compensateCardCount) {
        this.compensateCardCount = compensateCardCount;
    }

    /**
     * The stored list is returned as the same reference, with no copy, so changes made by a caller
     * show in this object. It is null until set.
     */
    public List<LearnRewardListBean.RewardRecordListBean> getRewardRecordList() {
        return rewardRecordList;
    }

    public void setRewardRecordList(
        List<LearnRewardListBean.RewardRecordListBean> rewardRecordList) {
        this.rewardRecordList = rewardRecordList;
    }

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * 0 means ongoing, 1 means recovery failed and 2 means recovered. finishTime pairs with 2 and
     * failTime with a failure, but no link between them is enforced, so check the status before
     * reading either timestamp.
     */
    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getFailTime() {
        return failTime;
    }

    public void setFailTime(long failTime) {
        this.failTime = failTime;
    }

    /**
     * joinTime, finishTime, failTime and now are all plain longs with no unit stated here. Any
     * difference such as now minus joinTime is only meaningful if every value came in the same
     * unit.
     */
    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    /**
     * 1 means a recovery chance remains, and the default 0 means none.
     */
    public int getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(int opportunity) {
        this.opportunity = opportunity;
    }

    /**
     * cash is in fen, so 500 stands for 5.00. Its claim status uses 0 for unclaimed and 2 for
     * claimed, and 1 is not among the documented values.
     */
    public long getCash() {
        return cash;
    }

    public void setCash(long cash) {
        this.cash = cash;
    }

    public int getCashReceiveStatus() {
        return cashReceiveStatus;
    }

    public void setCashReceiveStatus(int cashReceiveStatus) {
        this.cashReceiveStatus = cashReceiveStatus;
    }
}
