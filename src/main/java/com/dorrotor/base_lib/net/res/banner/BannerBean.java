package com.dorrotor.base_lib.net.res.banner;

/**
 * A configurable banner slot. status 0 means the slot is switched off; value is a JSON string
 * whose shape depends on the slot (see PayResultBannerBean, MainHomeShowTabsBean and the like).
 */
public class BannerBean {

    /**
     * A missing status parses as 0, so the slot reads as switched off.
     */
    private int status;
    private String value;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
