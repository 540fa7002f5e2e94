/*
 * Holds one course-related item as mutable fields: course, category and relation ids, titles, a
 * cover, a type code, content and game references, a status, timestamps, a source id, and purchase
 * and trial flags. Only getters and setters exist, and status is the one field with a non-zero
 * starting value.
 */
package com.dorrotor.base_lib.net.res.math;

public class CourseRelaWebVO {
    private static final long serialVersionUID = 1L;
    /*
     * 课程id
     */
    private long courseId;
    /**
     * 类型id
     */
    private long categoryId;
    /*
     * id
     */

    private long relaId;
    /**
     * 标题
     */
    private String title;
    /**
     * 辅标题
     */
    private String subTitle;
    /**
     * 封面图
     */
    private String frontCover;
    /**
     * 1:宝贝说 2:小游戏 3:物料
     */
    private int type;
    /**
     * 宝贝说id
     */
    private String detailId;

    /*
     * 内容id
     */
    private String contentId;
    /*
     * 游戏地址
     */
    private String sourceGameUrl;
    /*
     * 游戏名字
     */
    private String sourceGameName;
    /*
     * 1 未激活 2已激活
     */
    private int status = 2;
    /*
     * 上线时间
     */
    private long publishlong;
    /*
     * 创建时间
     */
    private long createTime;
    /*
     * 更新时间
     */
    private long updateTime;

    /*
     * 素材id
     */
    private long sourceId;

    private boolean isBuy;

    private boolean tryOut;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    /**
     * Returns the raw code; the field comment lists 1, 2 and 3, but setType stores any int.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * detailId and contentId are Strings while the other ids are longs.
     */
    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * The game URL and name are independent strings; neither is checked against type.
     */
    public String getSourceGameUrl() {
        return sourceGameUrl;
    }

    public void setSourceGameUrl(String sourceGameUrl) {
        this.sourceGameUrl = sourceGameUrl;
    }

    public String getSourceGameName() {
        return sourceGameName;
    }

    public void setSourceGameName(String sourceGameName) {
        this.sourceGameName = sourceGameName;
    }

    /**
     * Starts at 2, which the field comment marks as activated, so an instance whose status is
     * never set reports activated rather than 0; setStatus accepts any int, including values other
     * than 1 and 2.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Accessor names follow the field name publishlong exactly, so the bean property is
     * publishlong.
     */
    public long getPublishlong() {
        return publishlong;
    }

    public void setPublishlong(long publishlong) {
        this.publishlong = publishlong;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * The field isBuy yields the accessors isBuy and setBuy, so the bean property is buy, not the
     * field name.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * Separate from isBuy; nothing here stops both being true or both being false.
     */
    public boolean isTryOut() {
        return tryOut;
    }

    public void setTryOut(boolean tryOut) {
        this.tryOut = tryOut;
    }
}
