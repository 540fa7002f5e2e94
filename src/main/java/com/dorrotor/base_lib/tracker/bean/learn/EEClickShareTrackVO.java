/*
 * Carries two strings for a share-click event, share_type and tigger_type, each with a plain
 * getter and setter.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

public class EEClickShareTrackVO {
    private String share_type;
    private String tigger_type;

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getTigger_type() {
        return tigger_type;
    }

    public void setTigger_type(String tigger_type) {
        this.tigger_type = tigger_type;
    }
}
