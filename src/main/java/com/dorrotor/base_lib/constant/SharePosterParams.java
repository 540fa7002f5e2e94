/*
 * Plain holder with a setter for each of its seven fields, each a String, boolean or int. desc has
 * no getter, so it is written but not read back in this class. Every field must stay Serializable
 * for the object to pass through the extra.
 */
package com.dorrotor.base_lib.constant;

import java.io.Serializable;

/**
 * What the share-poster page draws, passed to SharePosterActivity as a Serializable extra.
 * shareType is one of {@link SharePosterType}; price is already formatted in yuan.
 */
public class SharePosterParams implements Serializable {

    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    private boolean hideTimeline;
    /**
     * A plain int, so any value fits. Only callers keep it to the SharePosterType codes; neither
     * this setter nor the compiler checks it.
     */
    private int shareType;
    /**
     * Kept as text, so a caller converting from a fen amount divides before setting it; 1990 fen
     * becomes 19.90.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public void setHideTimeline(boolean hideTimeline) {
        this.hideTimeline = hideTimeline;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
