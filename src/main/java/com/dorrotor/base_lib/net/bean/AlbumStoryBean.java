/*
 * Holds one story entry as plain mutable data: two numeric ids, title, subtitle, cover, a textual
 * duration, a content id and a play count. Each getter and setter reads or writes its field
 * directly, with no checks or conversion.
 */
package com.dorrotor.base_lib.net.bean;

public class AlbumStoryBean {
    //故事id
    private long storyId;
    private String storyTitle;
    private String storySubTitle;
    private String storyFrontCover;
    /**
     * Duration is kept as text, so any parsing or formatting into minutes or seconds is left to
     * the caller.
     */
    private String duration;
    /**
     * Unlike storyId and sourceId, this id is a String, so an unset value is null rather than 0.
     */
    private String contentId;
    //播放量
    private int playNum;
    /**
     * Numeric fields that are never set read back as 0.
     */
    private long sourceId;

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public void setStoryTitle(String storyTitle) {
        this.storyTitle = storyTitle;
    }

    public String getStorySubTitle() {
        return storySubTitle;
    }

    public void setStorySubTitle(String storySubTitle) {
        this.storySubTitle = storySubTitle;
    }

    public String getStoryFrontCover() {
        return storyFrontCover;
    }

    public void setStoryFrontCover(String storyFrontCover) {
        this.storyFrontCover = storyFrontCover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
}
