/*
 * Holds a page type and a source type for a prediction-course event, each as a plain string with a
 * getter and setter.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

public class PredictionCourseTrackVO {
    private String page_type;
    private String source_type;

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }
}
