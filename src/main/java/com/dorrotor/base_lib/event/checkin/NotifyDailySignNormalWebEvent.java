/*
 * Carries the goods id, relation id, source page and knowledge type for a daily-sign web page
 * jump. It can be built in one step with the four-argument constructor, or built empty and then
 * filled by setters.
 */
package com.dorrotor.base_lib.event.checkin;

/**
 * 每日签到两个普通的 web 界面跳转的 event
 */
public class NotifyDailySignNormalWebEvent {
    //商品 id
    private long goodsId;
    //课程或者专栏 id
    private long relationId;

    //两个界面
    private int sourceCode;//CheckDefaultPage.SOURCE_*
    //课程或者专栏类型
    private int knowledgeType;


    /**
     * Leaves all four fields at 0 until the setters run.
     */
    public NotifyDailySignNormalWebEvent() {
    }

    /**
     * goodsId and relationId are both long, and sourceCode and knowledgeType are both int, so
     * swapping either pair still compiles and goes unnoticed.
     */
    public NotifyDailySignNormalWebEvent(long goodsId, long relationId, int sourceCode, int knowledgeType) {
        this.goodsId = goodsId;
        this.relationId = relationId;
        this.sourceCode = sourceCode;
        this.knowledgeType = knowledgeType;
    }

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

    public int getKnowledgeType() {
        return knowledgeType;
    }

    public void setKnowledgeType(int knowledgeType) {
        this.knowledgeType = knowledgeType;
    }

    public int getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
    }
}
