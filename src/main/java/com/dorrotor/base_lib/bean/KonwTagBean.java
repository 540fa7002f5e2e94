/*
 * Holds one tag's display and tracking data as public fields with no accessors; the boxed Integer
 * and Long fields stay null until assigned.
 */
package com.dorrotor.base_lib.bean;

/**
 * Describe:标签实体类
 */
public class KonwTagBean {

    public Integer id;
    public String tagName;
    public String title;
    public String desc;
    public String image;
    public String[] category;//屏蔽专区:
    public Long accessNum;//阅读数量
    public boolean isCurrent;//当前是否是关注状态
    public Long postId;//点击热门标签的帖子id，用于埋点
    // 是否热门标签
    public boolean hotTag;
    //tagId 临时变量-缓存
    public Integer tagId;
}
