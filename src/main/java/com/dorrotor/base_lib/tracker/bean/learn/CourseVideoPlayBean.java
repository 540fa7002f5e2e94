/*
 * Carries the playing time, the playing progress and the course property for a course video-play
 * event, each with a plain getter and setter.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

public class CourseVideoPlayBean {
    /**
     * 视频播放时长
     */
    private long video_playing_time;

    /**
     * 视频播放进度
     */
    private String video_playing_process;

    /**
     * 课程属性
     */
    private String course_property;

    /**
     * The playing time is a long that defaults to 0, while progress is free text. Neither a unit
     * nor a format is fixed here.
     */
    public long getVideo_playing_time() {
        return video_playing_time;
    }

    public void setVideo_playing_time(long video_playing_time) {
        this.video_playing_time = video_playing_time;
    }

    public String getVideo_playing_process() {
        return video_playing_process;
    }

    public void setVideo_playing_process(String video_playing_process) {
        this.video_playing_process = video_playing_process;
    }

    public String getCourse_property() {
        return course_property;
    }

    public void setCourse_property(String course_property) {
        this.course_property = course_property;
    }
}
