/*
 * Holds the data of one post as a Serializable bean, mostly fields with plain getters and setters
 * plus two derived views. getContentBakWithParentChildTopics puts a " #name " marker in front of
 * contentBak for each parent-child topic not already tagged in that text.
 * getTopicListWithParentChildTopics joins topicInfoList and parentChildTopicList into one new
 * list. Both views read parentChildTopicList at call time, so their results follow whatever the
 * setters last stored. Most fields are boxed types and stay null until set, while followStatus and
 * ageStageId are int and read 0 when unset.
 */
package com.dorrotor.base_lib.bean;

import android.text.TextUtils;

import com.dorrotor.base_lib.constant.PostCourseBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance only succeeds if every non-null field value is itself
 * serializable, including the elements of each list.
 */
public class PostDetailBean implements Serializable {

    /**
     * Boxed, so getPostId can return null; unboxing that into a long throws NullPointerException.
     */
    private Long postId;
    /**
     * 帖子类型
     */
    private Integer postType;

    private String title;
    private String image;
    private List<String> scrollImage;
    private List<YouhaohuoImage> scrollTagImage;
    private Long authorId;
    private String authorName;
    private String authorAvatar;
    private String authorIntro;
    /**
     * Boxed flag with three states: true, false, or null when never set. getTalent returns it as
     * is.
     */
    private Boolean isTalent;
    private Integer authorTalentTagId;
    private String authorTalentTagName;
    private List<PostImageTagInfo> authorTag;
    private String onlineTime;
    private String introduction;
    private List<PostImageTagInfo> tags;
    /**
     * isLight, isLike, isCollect and isFollow are all boxed like isTalent, so callers testing them
     * as booleans must handle null first.
     */
    private Boolean isLight;
    private Boolean isLike;
    private Boolean isCollect;
    private Boolean isFollow;
    private String shareTitle;
    private String shareImage;
    private String shareContent;
    private String content;
    /**
     * Source text for getContentBakWithParentChildTopics, kept separate from content; when it is
     * null or empty that method returns an empty string.
     */
    private String contentBak;
    private String contentMd5;
    //帖子关联的好物
    private List<YouhaohuoTagRelatedGoods> goods;

    //浏览量
    private Long accessNum;
    //评论数
    private Long commentNum;
    //热门评论数
    private Long hotCommentNum;
    // 点赞数量
    private Long likeNum;
    //创建时间
    private String createTime;
    //修改时间
    private String lastUpdateTime;

    /**
     * Uses the same element type as tags and authorTag.
     */
    private List<PostImageTagInfo> columnList;
    /**
     * 关联话题
     */
    private List<PostTopicItem> topicInfoList;
    /**
     * 子类话题
     */
    private List<PostTopicItem> parentChildTopicList;
    /**
     * 关注状态
     */
    private int followStatus;
    /**
     * 年龄段标示
     */
    private int ageStageId;
    /**
     * 年龄段名称
     */
    private String ageStageName;
    /**
     * 提及用户列表
     */
    private List<PostUserItem> mentionList;
    /**
     * 早教课程
     */
    private PostCourseBean earlyCourseDetail;

    public List<PostImageTagInfo> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<PostImageTagInfo> columnList) {
        this.columnList = columnList;
    }


    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public List<YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    public void setScrollTagImage(List<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    /**
     * The accessor pair is named for a property "talent" while the field is isTalent; both methods
     * read and write that one field.
     */
    public Boolean getTalent() {
        return isTalent;
    }

    public void setTalent(Boolean talent) {
        isTalent = talent;
    }

    public Integer getAuthorTalentTagId() {
        return authorTalentTagId;
    }

    public void setAuthorTalentTagId(Integer authorTalentTagId) {
        this.authorTalentTagId = authorTalentTagId;
    }

    public String getAuthorTalentTagName() {
        return authorTalentTagName;
    }

    public void setAuthorTalentTagName(String authorTalentTagName) {
        this.authorTalentTagName = authorTalentTagName;
    }

    public List<PostImageTagInfo> getAuthorTag() {
        return authorTag;
    }

    public void setAuthorTag(List<PostImageTagInfo> authorTag) {
        this.authorTag = authorTag;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<PostImageTagInfo> getTags() {
        return tags;
    }

    public void setTags(List<PostImageTagInfo> tags) {
        this.tags = tags;
    }

    public Boolean getLight() {
        return isLight;
    }

    public void setLight(Boolean light) {
        isLight = light;
    }

    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        isLike = like;
    }

    public Boolean getCollect() {
        return isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public Boolean getFollow() {
        return isFollow;
    }

    public void setFollow(Boolean follow) {
        isFollow = follow;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentBak() {
        return contentBak;
    }

    /**
     * Example: contentBak "hello #A" and parent-child topics named A and B give " #B hello #A". A
     * is skipped because its marker is already in the text, and B is put in front.
     */
    public String getContentBakWithParentChildTopics() {
        // TextUtils.isEmpty is true for both null and "", so the result is "" and never null, and
        // no topics are added even if some exist.
        if(TextUtils.isEmpty(contentBak)) {
            return "";
        }
        try {
            StringBuilder newBuilder = new StringBuilder();
            // With no parent-child topics the loop is skipped and the result is contentBak
            // unchanged.
            if (!CollectionUtils.isEmpty(parentChildTopicList)) {
                for (PostTopicItem topicItem : parentChildTopicList) {
                    String topicName = topicItem.getTopicName();
                    // A topic with a null or empty name would produce a bare " # " marker, so it
                    // is skipped.
                    if (TextUtils.isEmpty(topicName)) {
                        continue;
                    }
                    // This is a substring test against contentBak only, not against markers
                    // already added. "#Ab" in the text also counts as containing "#A", and a name
                    // listed twice in the list is added twice.
                    if (contentBak.contains("#" + topicName)) {
                        continue;
                    }
                    // Each marker carries a leading and a trailing space. The result therefore
                    // starts with a space whenever any marker is added, and adjacent markers are
                    // separated by two spaces.
                    newBuilder.append(" #" + topicName + " ");
                }
            }
            // contentBak is appended after the loop, so all added markers come before the text.
            newBuilder.append(contentBak);
            return newBuilder.toString();
        }catch (Exception e) {
            e.printStackTrace();
            return contentBak;
        }
    }
    public void setContentBak(String contentBak) {
        this.contentBak = contentBak;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public Long getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(Long accessNum) {
        this.accessNum = accessNum;
    }

    public Long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Long commentNum) {
        this.commentNum = commentNum;
    }

    public Long getHotCommentNum() {
        return hotCommentNum;
    }

    public void setHotCommentNum(Long hotCommentNum) {
        this.hotCommentNum = hotCommentNum;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public List<PostTopicItem> getTopicInfoList() {
        return topicInfoList;
    }

    /**
     * Example: topicInfoList [X, Y] and parentChildTopicList [Z] give [X, Y, Z]. With both lists
     * null or empty the result is an empty list, not null.
     */
    public List<PostTopicItem> getTopicListWithParentChildTopics() {
        // A new ArrayList is built on each call. Adding to or removing from the result leaves both
        // fields untouched, though the PostTopicItem objects are shared.
        List<PostTopicItem> topicList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(topicInfoList)) {
            topicList.addAll(topicInfoList);
        }
        // Appended after topicInfoList with no duplicate check, so a topic present in both lists
        // appears twice.
        if(!CollectionUtils.isEmpty(parentChildTopicList)) {
            topicList.addAll(parentChildTopicList);
        }
        return topicList;
    }
    public void setTopicInfoList(List<PostTopicItem> topicInfoList) {
        this.topicInfoList = topicInfoList;
    }

    public List<PostTopicItem> getParentChildTopicList() {
        return parentChildTopicList;
    }

    public void setParentChildTopicList(List<PostTopicItem> parentChildTopicList) {
        this.parentChildTopicList = parentChildTopicList;
    }

    /**
     * Primitive int, so an unset value reads 0 rather than null, unlike the boxed flags such as
     * isFollow.
     */
    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getAgeStageId() {
        return ageStageId;
    }

    public void setAgeStageId(int ageStageId) {
        this.ageStageId = ageStageId;
    }

    public String getAgeStageName() {
        return ageStageName;
    }

    public void setAgeStageName(String ageStageName) {
        this.ageStageName = ageStageName;
    }

    public List<PostUserItem> getMentionList() {
        return mentionList;
    }

    public void setMentionList(List<PostUserItem> mentionList) {
        this.mentionList = mentionList;
    }

    public List<YouhaohuoTagRelatedGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<YouhaohuoTagRelatedGoods> goods) {
        this.goods = goods;
    }

    public PostCourseBean getEarlyCourseDetail() {
        return earlyCourseDetail;
    }

    public void setEarlyCourseDetail(PostCourseBean earlyCourseDetail) {
        this.earlyCourseDetail = earlyCourseDetail;
    }
}
