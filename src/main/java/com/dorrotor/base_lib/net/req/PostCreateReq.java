/*
 * Request body for creating a post, holding title, content, plain and tagged images, goods, topic
 * ids, mention ids, age stage, course and post type. The class declares no constructor, so every
 * field starts null and is filled through setters. Setters store the lists they are given by
 * reference without copying them, so a later change to a passed list shows up in the request.
 */
package com.dorrotor.base_lib.net.req;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.ArrayList;
import java.util.List;

public class PostCreateReq {

    private Long ageStageId;
    private String content;
    private List<PostNetGoodsItem> goods;
    private List<Long> mentionIdList;
    /**
     * parentChildTopicIdList is kept apart from topicIdList, and each has its own setter, so
     * filling one leaves the other null.
     */
    private List<Long> parentChildTopicIdList;
    /**
     * scrollImage holds image strings, while scrollTagImage holds YouhaohuoImage objects; each one
     * is set separately.
     */
    private List<String> scrollImage;
    private List<YouhaohuoImage> scrollTagImage;
    private String title;
    private List<Long> topicIdList;
    private Long courseId;
    private Integer postType;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * Only an ArrayList can be passed here, though the getter returns it as a List.
     */
    public void setScrollTagImage(ArrayList<YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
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

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }
}
