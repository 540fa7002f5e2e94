/*
 * Builds the JSON payload for course playback. Every field is optional: course title and ID,
 * lesson title and ID, finish flag, progress, play time, column name, course property, source page
 * name, video ID and video title. Every Builder setter records its value and sets a matching
 * has-flag, and build writes only the flagged fields into a new JSONObject under snake_case keys.
 * The builder keeps its state after build, so it can be reused or built again with equal results.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonPlayCourseBean {

    public CommonPlayCourseBean() {

    }

    public static class Builder {

        /**
         * A has-flag starts false and only its setter turns it true. Nothing clears it, so once
         * set, a field appears in every later build from this builder.
         */
        private boolean hasCourseTitle = false;
        private String course_title;    // 课程标题
        private boolean hasCourseId = false;
        private String course_id;   // 课程ID
        private boolean hasLessonTitle = false;
        private String lesson_title; // 课节标题
        private boolean hasLessonId = false;
        private String lesson_id;   // 课节ID
        private boolean hasIsFinished = false;
        private boolean is_finished;
        private boolean hasProcess = false;
        /**
         * Unlike CommonPlayAudioBean, process and playtime are floats here. put widens them to
         * double, so a value such as 0.1f is written as 0.10000000149011612 rather than 0.1.
         */
        private float process;
        private boolean hasPlaytime = false;
        private float playtime; // 播放时长
        private boolean hasColumnName = false;
        private String column_name; // 专辑名称
        private boolean hasCourseProperty = false;
        private String course_property; // 课程属性
        private boolean hasNativePageName = false;
        private String native_page_name;    // 来源页面
        private boolean hasVideoId = false;
        private String video_id;    // 视频id
        private boolean hasVideoTitle = false;
        private String video_title; // 视频名称

        public Builder courseTitle(String course_title) {
            hasCourseTitle = true;
            this.course_title = course_title;
            return this;
        }

        public Builder courseId(String course_id) {
            hasCourseId = true;
            this.course_id = course_id;
            return this;
        }

        public Builder lessonTitle(String lesson_title) {
            hasLessonTitle = true;
            this.lesson_title = lesson_title;
            return this;
        }

        public Builder lessonId(String lesson_id) {
            hasLessonId = true;
            this.lesson_id = lesson_id;
            return this;
        }

        public Builder isFinished(boolean is_finished) {
            hasIsFinished = true;
            this.is_finished = is_finished;
            return this;
        }

        /**
         * Setting process more than once keeps only the last value, and the flag stays true.
         */
        public Builder process(float process) {
            hasProcess = true;
            this.process = process;
            return this;
        }

        public Builder playtime(float playtime) {
            hasPlaytime = true;
            this.playtime = playtime;
            return this;
        }

        public Builder columnName(String column_name) {
            hasColumnName = true;
            this.column_name = column_name;
            return this;
        }

        public Builder courseProperty(String course_property) {
            hasCourseProperty = true;
            this.course_property = course_property;
            return this;
        }

        public Builder nativePageName(String native_page_name) {
            hasNativePageName = true;
            this.native_page_name = native_page_name;
            return this;
        }

        public Builder videoId(String video_id) {
            hasVideoId = true;
            this.video_id = video_id;
            return this;
        }

        public Builder videoTitle(String video_title) {
            hasVideoTitle = true;
            this.video_title = video_title;
            return this;
        }

        /**
         * Fields are checked in declaration order, and each flagged one becomes one key. A flagged
         * String left null produces no key, because org.json's put removes the mapping for a null
         * value.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                if (hasCourseTitle) {
                    jsonObject.put("course_title", course_title);
                }
                if (hasCourseId) {
                    jsonObject.put("course_id", course_id);
                }
                if (hasLessonTitle) {
                    jsonObject.put("lesson_title", lesson_title);
                }
                if (hasLessonId) {
                    jsonObject.put("lesson_id", lesson_id);
                }
                if (hasIsFinished) {
                    jsonObject.put("is_finished", is_finished);
                }
                if (hasProcess) {
                    // After widening, a NaN or infinite process makes put throw. build then
                    // returns null for the entire payload, dropping any keys already added.
                    jsonObject.put("process", process);
                }
                if (hasPlaytime) {
                    // playtime follows the same rule: a NaN or infinite float here also turns the
                    // whole result into null.
                    jsonObject.put("playtime", playtime);
                }
                if (hasColumnName) {
                    jsonObject.put("column_name", column_name);
                }
                if (hasCourseProperty) {
                    jsonObject.put("course_property", course_property);
                }
                if (hasNativePageName) {
                    jsonObject.put("native_page_name", native_page_name);
                }
                if (hasVideoId) {
                    jsonObject.put("video_id", video_id);
                }
                if (hasVideoTitle) {
                    jsonObject.put("video_title", video_title);
                }
            } catch (Exception e) {
                return null;
            }
            return jsonObject;
        }
    }

}
