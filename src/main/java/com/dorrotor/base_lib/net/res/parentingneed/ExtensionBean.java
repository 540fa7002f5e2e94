/*
 * Carries three string values with upper-case field names, each exposed through a getter and
 * setter whose names keep that exact spelling.
 */
package com.dorrotor.base_lib.net.res.parentingneed;

public class ExtensionBean {

    /**
     * All three are Strings, so any numeric use needs parsing by the caller, and unset values stay
     * null.
     */
    private String FEED_BUBBLE_KEY;
    private String NOTIFY_COMMENT_NUM;
    private String NOTIFY_SYS_NUM;

    public String getFEED_BUBBLE_KEY() {
        return FEED_BUBBLE_KEY;
    }

    public void setFEED_BUBBLE_KEY(String FEED_BUBBLE_KEY) {
        this.FEED_BUBBLE_KEY = FEED_BUBBLE_KEY;
    }

    public String getNOTIFY_COMMENT_NUM() {
        return NOTIFY_COMMENT_NUM;
    }

    public void setNOTIFY_COMMENT_NUM(String NOTIFY_COMMENT_NUM) {
        this.NOTIFY_COMMENT_NUM = NOTIFY_COMMENT_NUM;
    }

    public String getNOTIFY_SYS_NUM() {
        return NOTIFY_SYS_NUM;
    }

    public void setNOTIFY_SYS_NUM(String NOTIFY_SYS_NUM) {
        this.NOTIFY_SYS_NUM = NOTIFY_SYS_NUM;
    }
}
