/*
 * Pairs a course symbol with its new subscription state for a free course.
 */
package com.dorrotor.base_lib.event.freecourse;

/**
 * description: 免费课程订阅状态更新
 */
public class FreeCourseSubscribeEvent {
    private String courseSymbol;
    private boolean isSubscribe;

    /**
     * Both values are stored as given; a null courseSymbol is kept and not checked.
     */
    public FreeCourseSubscribeEvent(String courseSymbol, boolean isSubscribe) {
        this.courseSymbol = courseSymbol;
        this.isSubscribe = isSubscribe;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    /**
     * The bean name here is subscribe, while the field is isSubscribe.
     */
    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }
}
