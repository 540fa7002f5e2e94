/*
 * A display model for one comment floor row, built from a KnowledgeCommentBean by the static
 * format method. format copies the scalar fields one at a time, converts each mention entry
 * through CMentionUserInfoBean.format, and builds a CReplyCommentBean for the replied-to comment
 * when there is one. Two beans are equal when their comment ids match. toString renders every
 * field for logging.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.KnowledgeReplyCommentBean;
import com.dorrotor.base_lib.bean.MentionUserInfoBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CCommentFloorBean {
    private boolean like;
    private long commentId;

    /**
     *评论文本
     */
    private String comment;
    private long userId;
    private boolean buy;
    private String userName;
    private String userAvatar;
    private long goodsId;

    private boolean talent;

    private boolean top;
    /**
     * format does not set this, so a bean built there keeps the default 0.
     */
    private int floor;

    /**
     * 点赞数
     */
    private long likeNum;
    /**
     * 回复数
     */
    private long replyNum;

    /**
     * 评论状态
     */
    private int status;

    /**
     * 是否热评
     */
    private boolean isHot;


    /**
     * 评论中@的用户列表
     */
    private List<CMentionUserInfoBean> mentionList;

    /**
     * 评论时间
     */
    private String createTime;


    //被回复的评论信息
    private CReplyCommentBean replyComment;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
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

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isTop() {
        return top;
    }

    public List<CMentionUserInfoBean> getMentionList() {
        return mentionList;
    }

    public void setMentionList(List<CMentionUserInfoBean> mentionList) {
        this.mentionList = mentionList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CReplyCommentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(CReplyCommentBean replyComment) {
        this.replyComment = replyComment;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested reply and the mention list through their own
        // toString; CCommentFloorAdapter writes this to the log on each bind.
        return "CCommentFloorBean{" +
                "like=" + like +
                ", commentId=" + commentId +
                ", comment='" + comment + '\'' +
                ", userId=" + userId +
                ", buy=" + buy +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", goodsId=" + goodsId +
                ", talent=" + talent +
                ", top=" + top +
                ", floor=" + floor +
                ", likeNum=" + likeNum +
                ", replyNum=" + replyNum +
                ", status=" + status +
                ", isHot=" + isHot +
                ", mentionList=" + mentionList +
                ", createTime='" + createTime + '\'' +
                ", replyComment=" + replyComment +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on commentId alone, so two beans with id 7 are equal even if their text
        // or like counts differ.
        if(obj instanceof CCommentFloorBean){
            CCommentFloorBean bean = (CCommentFloorBean) obj;
            if(this.getCommentId() == bean.getCommentId())
                return  true;
        }

        // For another type or a different id, this falls back to Object identity, which is true
        // only when obj is this very instance.
        return super.equals(obj);
    }

    /**
     * Converts a server comment into the display model; bean is dereferenced right away, so it
     * must not be null.
     */
    public static CCommentFloorBean format(KnowledgeCommentBean bean){
        CCommentFloorBean floorBean = new CCommentFloorBean();

        floorBean.setBuy(bean.isBuy());
        floorBean.setComment(bean.getComment());
        floorBean.setCommentId(bean.getCommentId());
        floorBean.setCreateTime(bean.getCreateTime());
        floorBean.setGoodsId(bean.getGoodsId());
        floorBean.setHot(bean.isHot());
        floorBean.setLike(bean.isLike());
        floorBean.setLikeNum(bean.getLikeNum());
        floorBean.setTalent(bean.isTalent());
        floorBean.setTop(bean.isTop());

        KnowledgeReplyCommentBean replyComment = bean.getReplyComment();

        List<MentionUserInfoBean> mentionList = bean.getMentionList();
        // When CollectionUtils.isEmpty reports the source list empty, mentionList stays at its
        // default null rather than becoming an empty list.
        if(!CollectionUtils.isEmpty(mentionList)){
            ArrayList<CMentionUserInfoBean> list = new ArrayList<CMentionUserInfoBean>();
            // Mentions are converted one to one in source order, so three source entries give
            // three CMentionUserInfoBean entries.
            for(MentionUserInfoBean mentionInfo : mentionList){
                list.add(CMentionUserInfoBean.format(mentionInfo));
            }
            floorBean.setMentionList(list);
        }

        // Without a replied-to comment, replyComment stays null. With one, only its text, hot
        // flag, id, buy flag, status, user id and user name are copied, plus its mentions below.
        if(replyComment != null){
            CReplyCommentBean replyCommentBean = new CReplyCommentBean();

            replyCommentBean.setComment(replyComment.getComment());
            replyCommentBean.setHot(replyComment.isHot());
            replyCommentBean.setCommentId(replyComment.getCommentId());
            replyCommentBean.setBuy(replyComment.isBuy());
            replyCommentBean.setStatus(replyComment.getStatus());
            replyCommentBean.setUserId(replyComment.getUserId());
            replyCommentBean.setUserName(replyComment.getUserName());

            List<MentionUserInfoBean> mentionList1 = replyComment.getMentionList();
            // Same rule as the top-level list: an empty source leaves the reply's mention list
            // unset.
            if(!CollectionUtils.isEmpty(mentionList1)){
                ArrayList<CMentionUserInfoBean> list = new ArrayList<CMentionUserInfoBean>();
                for(MentionUserInfoBean mentionInfo : mentionList1){
                    list.add(CMentionUserInfoBean.format(mentionInfo));
                }
                replyCommentBean.setMentionList(list);
            }

            floorBean.setReplyComment(replyCommentBean);
        }


        // The remaining counters and user fields are copied after the nested objects; the order
        // has no effect because each setter writes a separate field.
        floorBean.setReplyNum(bean.getReplyNum());
        floorBean.setStatus(bean.getStatus());
        floorBean.setUserAvatar(bean.getUserAvatar());
        floorBean.setUserId(bean.getUserId());
        floorBean.setUserName(bean.getUserName());

        return floorBean;
    }
}
