/*
 * Holds one source-type string for a start-click event, with a plain getter and setter.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

public class EEStartClickTrackVO {
    private String source_type;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }
}
