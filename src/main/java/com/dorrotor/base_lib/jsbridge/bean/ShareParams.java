package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Share settings sent by the page. appId/path/dataUrl describe an optional WeChat mini-program
 * card; commodity is set when the page shows a goods item.
 */
public class ShareParams {

    /**
     * There are no setters, so every value comes only from the page's data; a key the page leaves
     * out stays null or false.
     */
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    private boolean hideTimeline;
    private boolean popup;
    private boolean distIcon;
    private String appId;
    private String path;
    private String dataUrl;
    /**
     * Null unless the page sends a goods item, so check it before reading.
     */
    private Commodity commodity;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public boolean isPopup() {
        return popup;
    }

    public boolean isDistIcon() {
        return distIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public Commodity getCommodity() {
        return commodity;
    }
}
