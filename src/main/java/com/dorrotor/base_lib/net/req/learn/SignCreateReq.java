/*
 * Groups the data for one created entry: subject id, title, text content, tag images, topic ids,
 * mentioned user ids, goods and a course id, each behind a getter and a setter.
 */
package com.dorrotor.base_lib.net.req.learn;

import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.net.bean.PostNetGoodsItem;

import java.util.ArrayList;
import java.util.List;

public class SignCreateReq {

    //所属主题
    private long subjectId;

    //标题
    private String title;

    //滚动标签图片
    private ArrayList<YouhaohuoImage> scrollTagImage;

    // 绑定话题
    private ArrayList<Long> topicIdList;

    // @的用户id列表
    private List<Long> mentionIdList;

    // 文字内容
    private String content;

    // 商品列表
    private List<PostNetGoodsItem> goods;

    /**
     * A primitive like subjectId, so it reads 0 rather than null when never set.
     */
    private long courseId;

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The fully qualified types here are the same ArrayList and YouhaohuoImage as the imported
     * ones.
     */
    public java.util.ArrayList<com.dorrotor.base_lib.bean.YouhaohuoImage> getScrollTagImage() {
        return scrollTagImage;
    }

    public void setScrollTagImage(java.util.ArrayList<com.dorrotor.base_lib.bean.YouhaohuoImage> scrollTagImage) {
        this.scrollTagImage = scrollTagImage;
    }

    public ArrayList<Long> getTopicIdList() {
        return topicIdList;
    }

    /**
     * Setters store the caller's list reference without copying it, and getters hand back that
     * same reference. Later changes to the list through either side therefore show up in this
     * object.
     */
    public void setTopicIdList(ArrayList<Long> topicIdList) {
        this.topicIdList = topicIdList;
    }

    /**
     * Declared as List rather than ArrayList, so any List implementation is accepted; all list
     * fields start null.
     */
    public List<Long> getMentionIdList() {
        return mentionIdList;
    }

    public void setMentionIdList(List<Long> mentionIdList) {
        this.mentionIdList = mentionIdList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PostNetGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<PostNetGoodsItem> goods) {
        this.goods = goods;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
