package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Message sent to the page after a successful share ("share_success").
 */
public class DailySignShareSuccessBean {

    /**
     * Set only by the constructor, with no getter.
     */
    private String type;

    public DailySignShareSuccessBean(String type) {
        this.type = type;
    }
}
