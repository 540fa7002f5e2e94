/*
 * Pairs a tag type with a setting value as a request body; the only constructor takes both, and
 * setters can change either one afterwards.
 */
package com.dorrotor.base_lib.net.req;

public class GetTagListReq {

    private int tagType;
    private int setting;

    public GetTagListReq(int tagType, int setting) {
        this.tagType = tagType;
        this.setting = setting;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

}
