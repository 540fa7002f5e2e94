/*
 * Records the page type and tab of a home-page tab click. The setters take int codes and store the
 * text returned by LearnHomePageType.format and LearnHomeTabType.format. Gson's SerializedName
 * writes the fields as page_type and tab_name.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

import com.google.gson.annotations.SerializedName;
import com.dorrotor.base_lib.constant.LearnHomePageType;
import com.dorrotor.base_lib.constant.LearnHomeTabType;

/**
 * 早教主页面-tab点击埋点
 */
public class LearnHomeTabTrackVO {
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("tab_name")
    private String tagName;

    public String getPageType() {
        return pageType;
    }

    /**
     * The stored value is whatever format returns for the code, so the getter returns that text
     * rather than the int that was passed in.
     */
    public void setPageType(int pageType) {
        this.pageType = LearnHomePageType.format(pageType);
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(int tagName) {
        this.tagName = LearnHomeTabType.format(tagName);
    }
}
