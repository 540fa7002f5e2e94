/*
 * Mutable holder of one group-buy entry: ids, name, type and status codes, member count, prices,
 * remaining time and two int switches, each with a plain getter and setter that neither converts
 * nor checks. Fields are primitives or String, so numeric getters return 0 and getGroupName
 * returns null until set.
 */
package com.dorrotor.base_lib.bean;

public class GroupBuyInfoDetail {
    private long groupBuyId; //拼团ID
    private String groupName; //拼团名称
    private int groupType; //拼团类型
    /**
     * Prices are longs, like the amount fields in ColumnGoodsRelationBean, which holds an instance
     * of this class.
     */
    private long groupBuyPrice;   //拼团价格
    /**
     * Stored as given; no code here counts it down, so it keeps the value it had when set.
     */
    private long remainTime;   //售卖结束剩余时间
    private int activeStatus; //状态
    private int joinNum;   //参团人数
    private long defineId;   //拼团相关配置id
    /**
     * Kept as an int rather than a boolean; setIsLeaderFree stores any integer unchanged.
     */
    private int isLeaderFree; //团长是否免费
    private long leaderPrice; //团长价格
    private int strangerSwitch; //是否开启陌生人购买

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public long getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(long groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public long getDefineId() {
        return defineId;
    }

    public void setDefineId(long defineId) {
        this.defineId = defineId;
    }

    public int getIsLeaderFree() {
        return isLeaderFree;
    }

    public void setIsLeaderFree(int isLeaderFree) {
        this.isLeaderFree = isLeaderFree;
    }

    public long getLeaderPrice() {
        return leaderPrice;
    }

    public void setLeaderPrice(long leaderPrice) {
        this.leaderPrice = leaderPrice;
    }

    public int getStrangerSwitch() {
        return strangerSwitch;
    }

    public void setStrangerSwitch(int strangerSwitch) {
        this.strangerSwitch = strangerSwitch;
    }
}
