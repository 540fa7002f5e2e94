/*
 * Request body for editing a post. It names the post by postId and carries the same content,
 * image, goods, topic, mention and age-stage fields as PostCreateReq, but has no courseId or
 * postType. No constructor is declared, so every field starts null, and setters store the list
 * references as passed.
 */
package com.dorrotor.base_lib.net.req;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.List;

public class PostUpdateReq {

    private Long ageStageId;
    private String content;
    /**
     * postId is a boxed Long, so it stays null until setPostId is called.
     */
    private Long postId;
    private String title;
    private List<Long> topicIdList;
    /**
     * parentChildTopicIdList and topicIdList are held separately, so setting one leaves the other
     * untouched.
     */
    private  List<Long> parentChildTopicIdList;
    /**
     * scrollImage carries strings, while scrollTagImage carries YouhaohuoImage objects.
     */
    private List<String> scrollImage;
    private List<Long> mentionIdList;
    private List<PostNetGoodsItem> goods;
    /**
     * Unlike PostCreateReq, the setter for scrollTagImage here accepts any List.
     */
    private List<YouhaohuoImage> scrollTagImage;

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    public void setScrollTagImage(List<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Long> getTopicIdList() {
        return topicIdList;
    }

    public void setTopicIdList(List<Long> topicIdList) {
        this.topicIdList = topicIdList;
    }

    public List<Long> getParentChildTopicIdList() {
        return parentChildTopicIdList;
    }

    public void setParentChildTopicIdList(List<Long> parentChildTopicIdList) {
        this.parentChildTopicIdList = parentChildTopicIdList;
    }

    public Long getAgeStageId() {
        return ageStageId;
    }

    public void setAgeStageId(Long ageStageId) {
        this.ageStageId = ageStageId;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public List<Long> getMentionIdList() {
        return mentionIdList;
    }

    public void setMentionIdList(List<Long> mentionIdList) {
        this.mentionIdList = mentionIdList;
    }

    public List<PostNetGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<PostNetGoodsItem> goods) {
        this.goods = goods;
    }
}
