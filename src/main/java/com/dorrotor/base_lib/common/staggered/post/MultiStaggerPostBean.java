/*
 * Mutable display model of one post card, with no logic of its own. Each of its thirteen fields
 * has a matching getter and setter. A converter fills it through the setters and the card reads it
 * back through the getters. Reference fields stay null and numbers stay 0 until they are set, so a
 * card bound before filling shows empty values.
 */
package com.dorrotor.base_lib.common.staggered.post;

import com.dorrotor.base_lib.bean.ColumnListBean;

import java.util.List;

/**
 * Display model of one post card in the staggered list, converted from PostItemBean.
 */
public class MultiStaggerPostBean {

    private long postId;
    /**
     * A plain int code; this class defines no allowed values and checks none.
     */
    private int postType;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private boolean light;
    /**
     * likeNum and like are set independently. A like toggle must update both, or the count and the
     * liked state disagree; for example, liking at 10 should give true and 11.
     */
    private long likeNum;
    /**
     * PostLikeStatusEvent carries this flag and the post id but no count, so whoever applies it
     * here has to adjust likeNum as well.
     */
    private boolean like;
    private String postTitle;
    private String postIntroduction;
    private String postCoverPic;
    /**
     * Each tag's text is read through ColumnListBean.getTagName.
     */
    private List<ColumnListBean> tags;
    private boolean goods;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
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

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostIntroduction() {
        return postIntroduction;
    }

    public void setPostIntroduction(String postIntroduction) {
        this.postIntroduction = postIntroduction;
    }

    public String getPostCoverPic() {
        return postCoverPic;
    }

    public void setPostCoverPic(String postCoverPic) {
        this.postCoverPic = postCoverPic;
    }

    public List<ColumnListBean> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list itself without copying, and a null list is stored as null.
     */
    public void setTags(List<ColumnListBean> tags) {
        this.tags = tags;
    }

    public boolean isGoods() {
        return goods;
    }

    public void setGoods(boolean goods) {
        this.goods = goods;
    }
}
