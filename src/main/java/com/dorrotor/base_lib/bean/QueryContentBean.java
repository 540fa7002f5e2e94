/*
 * Carries one content entry's display and link values as plain fields; nothing here validates,
 * converts or derives anything, and each getter returns exactly what its setter last stored. Until
 * set, string fields read as null and numeric fields as 0, so callers that need a real value must
 * check for those defaults.
 */
package com.dorrotor.base_lib.bean;

public class QueryContentBean {

    private String name;

    private String subtitle;

    private String frontCover;

    private int type;

    private int sourceType;

    /**
     * Stored as an int rather than a boolean, so any integer is kept as given and no value is
     * mapped to true or false in this class.
     */
    private int isEnd;

    private int periods;

    private String tag;

    /**
     * duration and latestUpdateTime are strings, so no parsing, unit conversion or time-zone
     * handling happens here.
     */
    private String duration;

    /**
     * contentId is a String while relationId and goodsId are longs; this class does not tie the
     * three together, and a long left unset reads as 0.
     */
    private String contentId;

    private long relationId;

    private long goodsId;

    private int subscriptionsType;

    /**
     * A plain count with no lower bound enforced; a negative value is stored as is.
     */
    private int notLearnNum;

    private String latestUpdateTime;

    private String latestUpdateSourceTitle;

    private String latestPlaySourceTitle;

    private int rateLabel;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getSubscriptionsType() {
        return subscriptionsType;
    }

    public void setSubscriptionsType(int subscriptionsType) {
        this.subscriptionsType = subscriptionsType;
    }

    public int getNotLearnNum() {
        return notLearnNum;
    }

    public void setNotLearnNum(int notLearnNum) {
        this.notLearnNum = notLearnNum;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public String getLatestUpdateSourceTitle() {
        return latestUpdateSourceTitle;
    }

    public void setLatestUpdateSourceTitle(String latestUpdateSourceTitle) {
        this.latestUpdateSourceTitle = latestUpdateSourceTitle;
    }

    public String getLatestPlaySourceTitle() {
        return latestPlaySourceTitle;
    }

    public void setLatestPlaySourceTitle(String latestPlaySourceTitle) {
        this.latestPlaySourceTitle = latestPlaySourceTitle;
    }

    public int getRateLabel() {
        return rateLabel;
    }

    public void setRateLabel(int rateLabel) {
        this.rateLabel = rateLabel;
    }
}
