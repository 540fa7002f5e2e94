/*
 * Serializable post record with a smaller field set than PostDetailBean. Ids, counts and flags are
 * primitives, so missing values read as 0 or false rather than null. Apart from plain getters and
 * setters, the isTalent and isLight fields each have two accessor pairs over one field. columnList
 * and tags hold ColumnListBean elements.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.List;

public class PostItemBean implements Serializable {

    /**
     * Primitive long, so a post with no id reads 0; PostDetailBean keeps the same value boxed and
     * can hold null.
     */
    private long postId;
    private int postType;

    private String title;
    private String image;
    private List<String> scrollImage;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    /**
     * Read by both isTalent() and isIsTalent() and written by both setTalent and setIsTalent. A
     * write through either pair is seen by both getters.
     */
    private boolean isTalent;
    private String onlineTime;
    private String introduction;
    /**
     * Like isTalent, reached through isLight/setLight and isIsLight/setIsLight, all on this one
     * field.
     */
    private boolean isLight;
    /**
     * A single flag here, while PostDetailBean carries a goods list instead.
     */
    private boolean isGoods;
    private boolean isLike;

    /**
     * accessNum is long, but commentNum and likeNum are int and cannot hold counts above
     * 2147483647.
     */
    private long accessNum;
    //评论数
    private int commentNum;
    // 点赞数量
    private int likeNum;
    //创建时间
    private String createTime;
    //修改时间
    private String lastUpdateTime;

    /**
     * columnList and tags both stay null until set and are returned as the same list objects that
     * were passed in.
     */
    private List<ColumnListBean> columnList;
    private List<ColumnListBean> tags;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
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

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public long getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(long accessNum) {
        this.accessNum = accessNum;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public boolean isTalent() {
        return isTalent;
    }

    public void setTalent(boolean talent) {
        isTalent = talent;
    }

    public boolean isLight() {
        return isLight;
    }

    public void setLight(boolean light) {
        isLight = light;
    }

    /**
     * Second getter over isTalent, returning the same value as isTalent().
     */
    public boolean isIsTalent() {
        return isTalent;
    }

    public void setIsTalent(boolean talent) {
        isTalent = talent;
    }

    /**
     * Second getter over isLight, returning the same value as isLight().
     */
    public boolean isIsLight() {
        return isLight;
    }

    public void setIsLight(boolean light) {
        isLight = light;
    }

    public List<ColumnListBean> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnListBean> columnList) {
        this.columnList = columnList;
    }

    public List<ColumnListBean> getTags() {
        return tags;
    }

    public void setTags(List<ColumnListBean> tags) {
        this.tags = tags;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public boolean isGoods() {
        return isGoods;
    }

    public void setGoods(boolean goods) {
        isGoods = goods;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
