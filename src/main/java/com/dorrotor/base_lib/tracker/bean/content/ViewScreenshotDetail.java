/*
 * Holds one page-name string for a screenshot-detail view event, with a plain getter and setter.
 */
package com.dorrotor.base_lib.tracker.bean.content;

public class ViewScreenshotDetail {
    /**
     * Package-private rather than private, so classes in the same package can read or write it
     * without the setter.
     */
    String kn_page_name;

    public String getKn_page_name() {
        return kn_page_name;
    }

    public void setKn_page_name(String kn_page_name) {
        this.kn_page_name = kn_page_name;
    }
}
