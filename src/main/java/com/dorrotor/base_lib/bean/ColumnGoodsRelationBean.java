/*
 * Mutable data holder with its own name, cover and ids, a parallel set of goods fields, prices,
 * counts, status codes and nested detail objects. Many numeric fields are primitives exposed
 * through boxed getters and through paired boxed and primitive setters, so numeric getters never
 * yield null while passing a null boxed value to a setter fails on unboxing. Nested beans and the
 * activity price list are held by reference, not copied.
 */
package com.dorrotor.base_lib.bean;

import java.util.ArrayList;

public class ColumnGoodsRelationBean {
    /**
     * Primitive long, so the boxed getId always returns a non-null Long; both setId overloads
     * write here.
     */
    private long id;
    private String name;
    private String subtitle;
    private String frontCover;
    private int type;
    private String tag;//课程标签
    private String contentId;
    private String trialContentId;
    /**
     * Boxed Boolean with no initializer, so it starts null and both of its getter pairs can return
     * null, unlike the primitive isBuy.
     */
    private Boolean isContainOutline; // 是否包含大纲
    private String detailId;

    private String publishDate;
    private String createTime;
    private String updateTime;
    private String duration;
    private int periods;
    private String subscribersStr;
    private int subscribers;
    /**
     * Both prices are primitive long; getOriginalPrice and getAmount box them, and the overloaded
     * setters accept either form.
     */
    private long originalPrice;
    private long amount;
    private int isFree; // 是否免费
    private int isEnd; // 是否完结
    private int sourceId;// 来源
    private int status;//课程状态

    /**
     * Read through an int getter but written through both Integer and int setters, while goodsType
     * below has an Integer getter instead.
     */
    private int goodsId;
    private int goodsType;

    private String goodsName;
    private String goodsSubtitle;
    private String goodsFrontCover;

    private FissionDetailBean fissionDetail;

    private long topicId;

    private GroupBuyInfoDetail groupBuyInfoDetail; // 拼团信息

    private float playPercent;

    /**
     * Stored and returned as the same ArrayList reference, so edits made through the getter's
     * result change this bean's list.
     */
    private ArrayList<ActivityPriceInfo> activityPriceInfoList;
    private int activityPriceFlag;
    private NewUserActivityPrice newUserActivityPrice;
    private boolean isBuy;

    /**
     * Boxes the field on every call; outside the small range Long.valueOf caches, two calls may
     * return distinct objects, so compare with equals, not ==.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxes its argument, so setId(null) throws NullPointerException; with a primitive long
     * argument the long overload further down is chosen instead.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTrialContentId() {
        return trialContentId;
    }

    public void setTrialContentId(String trialContentId) {
        this.trialContentId = trialContentId;
    }

    /**
     * Returns the same Boolean field as getContainOutline; unboxing the result into a boolean
     * throws when it is null.
     */
    public Boolean isIsContainOutline() {
        return isContainOutline;
    }

    public void setIsContainOutline(Boolean isContainOutline) {
        this.isContainOutline = isContainOutline;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Picked only for an Integer argument; setGoodsId(7) with an int literal resolves to the int
     * overload, and setGoodsId(null) fails while unboxing.
     */
    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public String getGoodsFrontCover() {
        return goodsFrontCover;
    }

    public void setGoodsFrontCover(String goodsFrontCover) {
        this.goodsFrontCover = goodsFrontCover;
    }

    /**
     * Boxes the int field, so the result is never null even if no type was set; it is 0 then.
     */
    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    /**
     * Returns a boxed copy of the primitive amount; for example after setAmount(1999) the int
     * literal widens to the long overload and this returns 1999L.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * Primitive overload of setId; Java prefers it for long and int arguments because widening is
     * tried before boxing.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Second accessor pair for isContainOutline; it and isIsContainOutline read and write the same
     * field, so either pair sees the other's changes.
     */
    public Boolean getContainOutline() {
        return isContainOutline;
    }

    public void setContainOutline(Boolean containOutline) {
        isContainOutline = containOutline;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * With an int argument this overload is used; setIsFree(Integer) is chosen for an Integer
     * value and throws on null when unboxing.
     */
    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public FissionDetailBean getFissionDetail() {
        return fissionDetail;
    }

    public void setFissionDetail(FissionDetailBean fissionDetail) {
        this.fissionDetail = fissionDetail;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return groupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.groupBuyInfoDetail = groupBuyInfoDetail;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public ArrayList<ActivityPriceInfo> getActivityPriceInfoList() {
        return activityPriceInfoList;
    }

    public void setActivityPriceInfoList(ArrayList<ActivityPriceInfo> activityPriceInfoList) {
        this.activityPriceInfoList = activityPriceInfoList;
    }

    public int getActivityPriceFlag() {
        return activityPriceFlag;
    }

    public void setActivityPriceFlag(int activityPriceFlag) {
        this.activityPriceFlag = activityPriceFlag;
    }

    public NewUserActivityPrice getNewUserActivityPrice() {
        return newUserActivityPrice;
    }

    public void setNewUserActivityPrice(NewUserActivityPrice newUserActivityPrice) {
        this.newUserActivityPrice = newUserActivityPrice;
    }
}
