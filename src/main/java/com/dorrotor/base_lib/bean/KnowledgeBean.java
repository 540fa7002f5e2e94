/*
 * Holds the data for one sellable course or column item: ids, prices, type and status codes,
 * purchase and trial flags, and nested activity, group-buy and fission details. It has no logic of
 * its own. Every getter returns its field as stored and every setter overwrites it without checks.
 * Ints and longs therefore stay 0, booleans false, and objects and lists null until set. Lists and
 * nested beans are kept by reference, not copied, and toString joins the fields into one readable
 * line.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * des  : 销售品详情
 * */
public class  KnowledgeBean {

    /**
     * Primary long id of the item. courseId, topicId and sourceId are separate longs, and setting
     * one never changes the others.
     */
    private long id;
    private String name;
    private String subtitle;
    /**
     * frontCover is a plain string with no format check, null until set.
     */
    private String frontCover;
    /**
     * Kept as an int flag, not a boolean, so callers test against 1; values other than 0 and 1 are
     * stored unchanged.
     */
    private int isFree;//是否免费(0:不免费 1:免费)
    /**
     * Status code stored as a raw int with no range check.
     */
    private int status;
    /**
     * amount and originalPrice are independent longs. Nothing here keeps amount positive or at or
     * below originalPrice, so display code has to cope with any combination.
     */
    private long amount;
    private long originalPrice;
    //  套课 type：1（系列课） 2（专题） 3（单集）
    //  专栏 type：1 （订阅
    //            4（主专栏+油条)
    private int type;
    /**
     *   1：亲宝号专栏-----主专栏+油条特权 sectionName 增加【主专栏】
     *     * 2：亲宝号专栏单品 type =4时 bottomStatus 服务端返回的渲染状态需占位
     */
    private int sourceType;
    //是否完结(-1:未知 0：未完结，1：已完结)
    private int isEnd;
    //系列课必填 期
    private int periods;
    //年课无学习人气
    private int subscribers;
    //是否购买提醒(0:未开启提醒 1:已开启提醒)
    private int isPush;
    /**
     * Another int flag alongside isFree and isPush, stored and returned unchecked.
     */
    private int isGive;
    /**
     * publishDate, createTime and updateTime stay raw strings. No parsing or format check happens
     * here, so any date comparison has to parse them first.
     */
    private String publishDate;
    private String createTime;
    private String updateTime;
    /**
     * Purchase state is a real boolean, unlike the int flags above.
     */
    private boolean isBuy;//是否购买
    /**
     * contentId and trialContentId are separate strings, so the trial content can differ from the
     * full content; either may be null.
     */
    private String contentId;// 音视频的内容ID
    private String trialContentId;
    /**
     * Separate from contentId. isContainOutline is its own boolean and is not derived from whether
     * this id is set.
     */
    private String textOutlineId;// 内容目录的内容ID
    /**
     * detailId is a String distinct from the String goodsDetailId below; the two are set
     * independently.
     */
    private String detailId;
    // 单课必填商品主键：列表专属字段
    private long courseId;
    // 专题必填
    private long topicId;
    /**
     * Defaults to 0 like the other long ids; its accessors sit after toString at the end of the
     * class.
     */
    private long sourceId;
    /**
     * 曝光、点击上报使用，用于标识该商品在什么地点出现，
     * 后面可以通过销售品的信息，确认商品是否已购买
     */
    private int addressEntrance;
    /**
     * 销售品id，图文列表使用
     */
    private String goodsDetailId;
    /**【宝贝日历】
     * 内容目录标记
     * true： 标记
     * false：不标记
     * */
    private boolean isContainOutline;

    // 课程时长
    private String duration;

    /**
     * 活动标签
     *  "default"   默认标签
     default-free	免费标签
     sale	    促销标签
     limit-free	限免标签
     */
    private String activityFlag;

    /**
     * Null unless set; toString prints it through its own toString or as the text null.
     */
    private FissionDetailBean fissionDetail;
    /**
     * 拼团相关信息
     */
    private GroupBuyInfoDetail groupBuyInfoDetail;
    /**
     * Text form of the audience count, kept apart from the int subscribers. Setting one never
     * updates the other, so both must be set for them to agree.
     */
    private String subscribersStr;
    /**
     * . 0-基础；
     * 1-进阶；
     * 2-特权、
     * -------------------------------
     * 指定专属vip课程
     * 200-指定老生开放正价课
     */
    private int property;
    /**
     * Independent of tryType; the class does not tie the two together, so a caller can set tryType
     * while tryFlag stays false.
     */
    private boolean tryFlag;// false:不显示 true：显示
    /**
     * 播放进度
     */
    private float playPercent;
    /**
     * 课程试听类型;
     * 0:单品试听;
     * 1:套餐试听
     * 2:全部试听
     */
    private int tryType;
    /**
     * 课程活动最优价相关-新接口返回
     */
    private List<ActivityPriceInfo> activityPriceInfoList;

    /**
     * 课程活动最优价对应活动ID
     */
    private long releationId;

    /**
     * 0：原价  1：最优价  2：新人价  3:单品拼团价 4:组合相关渲染
     */
    private int activityPriceFlag;

    /**
     * 关联的组合商品
     */
    private List<CombineGoodsBean> relationGoodsList;

    /**
     *  新人价
     */
    private NewUserActivityPrice newUserActivityPrice;

    /**
     * 购买后窗口期
     */
    private String afterBuyWindow;

    /**
     * A separate string from afterBuyWindow. Both are stored as given and printed without quotes
     * by toString.
     */
    private String afterBuyFlowWindow;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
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

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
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

    /**
     * Named isBuy rather than getIsBuy, so under JavaBeans naming the property is buy, paired with
     * setBuy.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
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

    public String getTextOutlineId() {
        return textOutlineId;
    }

    public void setTextOutlineId(String textOutlineId) {
        this.textOutlineId = textOutlineId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getAddressEntrance() {
        return addressEntrance;
    }

    public void setAddressEntrance(int addressEntrance) {
        this.addressEntrance = addressEntrance;
    }

    public String getGoodsDetailId() {
        return goodsDetailId;
    }

    public void setGoodsDetailId(String goodsDetailId) {
        this.goodsDetailId = goodsDetailId;
    }

    /**
     * First of two accessor pairs over the one isContainOutline field; isIsContainOutline and
     * isContainOutline always return the same value.
     */
    public boolean isIsContainOutline() {
        return isContainOutline;
    }

    /**
     * Writes the same field as setContainOutline, so the last call of either wins.
     */
    public void setIsContainOutline(boolean isContainOutline) {
        this.isContainOutline = isContainOutline;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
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

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public boolean isTryFlag() {
        return tryFlag;
    }

    public void setTryFlag(boolean tryFlag) {
        this.tryFlag = tryFlag;
    }

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return groupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.groupBuyInfoDetail = groupBuyInfoDetail;
    }

    public boolean isContainOutline() {
        return isContainOutline;
    }

    public void setContainOutline(boolean containOutline) {
        isContainOutline = containOutline;
    }

    /**
     * The float is stored without clamping, so out-of-range or NaN values pass through unchanged.
     */
    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public int getTryType() {
        return tryType;
    }

    public void setTryType(int tryType) {
        this.tryType = tryType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean; null when
     * never set.
     */
    public List<ActivityPriceInfo> getActivityPriceInfoList() {
        return activityPriceInfoList;
    }

    public void setActivityPriceInfoList(List<ActivityPriceInfo> activityPriceInfoList) {
        this.activityPriceInfoList = activityPriceInfoList;
    }

    /**
     * Returns whatever setReleationId stored; no lookup against activityPriceInfoList happens
     * here.
     */
    public long getReleationId() {
        return releationId;
    }

    public void setReleationId(long releationId) {
        this.releationId = releationId;
    }

    public int getActivityPriceFlag() {
        return activityPriceFlag;
    }

    /**
     * Accepts any int; codes outside the documented set are kept unchanged.
     */
    public void setActivityPriceFlag(int activityPriceFlag) {
        this.activityPriceFlag = activityPriceFlag;
    }

    /**
     * 获取 关联的组合商品
     */
    public List<CombineGoodsBean> getRelationGoodsList() {
        return relationGoodsList;
    }

    /**
     * 设置 关联的组合商品
     */
    public void setRelationGoodsList(List<CombineGoodsBean> relationGoodsList) {
        this.relationGoodsList = relationGoodsList;
    }
    /**
     * get 新人价信息
     */
    public NewUserActivityPrice getNewUserActivityPrice() {
        return newUserActivityPrice;
    }
    /**
     *  新人价信息
     */
    public void setNewUserActivityPrice(NewUserActivityPrice newUserActivityPrice) {
        this.newUserActivityPrice = newUserActivityPrice;
    }

    /**
     * 获取 购买后窗口期
     */
    public String getAfterBuyWindow() {
        return afterBuyWindow;
    }
    /**
     * 设置 购买后窗口期
     */
    public void setAfterBuyWindow(String afterBuyWindow) {
        this.afterBuyWindow = afterBuyWindow;
    }
    /**
     * 获取 购买后流程窗口期
     */
    public String getAfterBuyFlowWindow() {
        return afterBuyFlowWindow;
    }
    /**
     * 设置 购买后流程窗口期
     */
    public void setAfterBuyFlowWindow(String afterBuyFlowWindow) {
        this.afterBuyFlowWindow = afterBuyFlowWindow;
    }

    /**
     * Builds the line by string concatenation. Null fields print as null, nested beans and lists
     * use their own toString, and string fields are single-quoted except afterBuyWindow and
     * afterBuyFlowWindow. newUserActivityPrice is the only field left out, so it never appears in
     * this output.
     */
    @Override
    public String toString() {
        return "KnowledgeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", frontCover='" + frontCover + '\'' +
                ", isFree=" + isFree +
                ", status=" + status +
                ", amount=" + amount +
                ", originalPrice=" + originalPrice +
                ", type=" + type +
                ", sourceType=" + sourceType +
                ", isEnd=" + isEnd +
                ", periods=" + periods +
                ", subscribers=" + subscribers +
                ", isPush=" + isPush +
                ", isGive=" + isGive +
                ", publishDate='" + publishDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isBuy=" + isBuy +
                ", contentId='" + contentId + '\'' +
                ", trialContentId='" + trialContentId + '\'' +
                ", textOutlineId='" + textOutlineId + '\'' +
                ", detailId='" + detailId + '\'' +
                ", courseId=" + courseId +
                ", topicId=" + topicId +
                ", sourceId=" + sourceId +
                ", addressEntrance=" + addressEntrance +
                ", goodsDetailId='" + goodsDetailId + '\'' +
                ", isContainOutline=" + isContainOutline +
                ", duration='" + duration + '\'' +
                ", activityFlag='" + activityFlag + '\'' +
                ", fissionDetail=" + fissionDetail +
                ", groupBuyInfoDetail=" + groupBuyInfoDetail +
                ", subscribersStr='" + subscribersStr + '\'' +
                ", property=" + property +
                ", tryFlag=" + tryFlag +
                ", activityPriceInfoList=" + activityPriceInfoList +
                ", playPercent=" + playPercent +
                ", tryType=" + tryType +
                ", releationId=" + releationId +
                ", activityPriceFlag=" + activityPriceFlag +
                ", relationGoodsList=" + relationGoodsList +
                ", afterBuyWindow=" + afterBuyWindow +
                ", afterBuyFlowWindow=" + afterBuyFlowWindow +
                '}';
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
}
