/*
 * Bundles the state that decides promotional navigation. It holds the current activity summary,
 * check-in totals, two jump selectors for the check-in area and the home page, and the 300-day
 * challenge's online and join states, plus a floating caption. The two inner classes are
 * non-static, so building either one needs an enclosing instance. The plain accessors enforce none
 * of the codes in the comments.
 */
package com.dorrotor.base_lib.net.res.learn;

public class CurrentPromotionResponse {

    private ActivityBean activity;
    private TaskStatisticsBean taskStatistics;
    private int locationType;                //跳转位置：0-都不跳，1-跳入每日签到，2-跳入300天challenge
    /**
     * The two home-page fields code the same plus landing-page jump differently: indexLocationType
     * uses 2 and indexLocationFlag uses 1. A check for that jump must use the right value for
     * whichever field it reads.
     */
    private int indexLocationType; // 首页跳转 0-都不跳，2-跳入plus会员落地页

    private int indexLocationFlag; // 0-都不跳，1-跳入plus会员落地页
    private int threeHundredDaysActivityStatus; // 300天挑战活动状态  0-活动已下线  1-活动已上线
    /**
     * Defaults to 0, which here reads as in progress and not as unregistered (2), so an unset
     * instance looks like a user who has joined.
     */
    private int threeHundredDaysActivityJoinStatus; // 0- 进行中  1-已结束  2-未报名
    private String floatText; // 悬浮文字

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public TaskStatisticsBean getTaskStatistics() {
        return taskStatistics;
    }

    public void setTaskStatistics(TaskStatisticsBean taskStatistics) {
        this.taskStatistics = taskStatistics;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getIndexLocationType() {
        return indexLocationType;
    }

    public void setIndexLocationType(int indexLocationType) {
        this.indexLocationType = indexLocationType;
    }

    public int getThreeHundredDaysActivityStatus() {
        return threeHundredDaysActivityStatus;
    }

    public void setThreeHundredDaysActivityStatus(int threeHundredDaysActivityStatus) {
        this.threeHundredDaysActivityStatus = threeHundredDaysActivityStatus;
    }

    public String getFloatText() {
        return floatText;
    }

    public void setFloatText(String floatText) {
        this.floatText = floatText;
    }

    public int getIndexLocationFlag() {
        return indexLocationFlag;
    }

    public void setIndexLocationFlag(int indexLocationFlag) {
        this.indexLocationFlag = indexLocationFlag;
    }

    public int getThreeHundredDaysActivityJoinStatus() {
        return threeHundredDaysActivityJoinStatus;
    }

    public void setThreeHundredDaysActivityJoinStatus(int threeHundredDaysActivityJoinStatus) {
        this.threeHundredDaysActivityJoinStatus = threeHundredDaysActivityJoinStatus;
    }

    /**
     * Non-static inner class, created as outer.new ActivityBean(). Its status codes the same three
     * outcomes as activityStatus in the activity detail response, but shifted by one: 1, 2 and 3
     * here against 0, 1 and 2 there.
     */
    public class ActivityBean {
        private String activityCycle;
        private String name;
        private int activityType;    // 0,每日签到 1,300天活动
        private int status; //活动状态 1: 进行中，2: 挽回失败，3: 挽回成功

        public String getActivityCycle() {
            return activityCycle;
        }

        public void setActivityCycle(String activityCycle) {
            this.activityCycle = activityCycle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * totalDays and consecutiveDays are set independently, and nothing keeps consecutiveDays at or
     * below totalDays.
     */
    public class TaskStatisticsBean {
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
    }
}
