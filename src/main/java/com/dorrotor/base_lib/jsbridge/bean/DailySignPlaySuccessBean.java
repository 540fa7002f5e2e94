package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Message sent to the page after a lesson was played ("play_success").
 */
public class DailySignPlaySuccessBean {

    /**
     * The constructor is the only writer and there are no getters, so an instance is fixed once
     * built.
     */
    private String type;
    private long subjectId;
    private long lessonId;
    private int totalDuration;
    private int playType;

    public DailySignPlaySuccessBean(String type, long subjectId, long lessonId, int totalDuration, int playType) {
        this.type = type;
        this.subjectId = subjectId;
        this.lessonId = lessonId;
        this.totalDuration = totalDuration;
        this.playType = playType;
    }
}
