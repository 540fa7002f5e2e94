/*
 * Holds a tag type and a setting as two ints for one request, through the constructors and plain
 * getters and setters.
 */
package com.dorrotor.base_lib.net.req;

public class TagListParams {

    /**
     * tagType : 0
     * setting : 0
     */

    private int tagType;
    private int setting;

    /**
     * Leaves both tagType and setting at 0.
     */
    public TagListParams() {
    }

    public TagListParams(int tagType, int setting) {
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
