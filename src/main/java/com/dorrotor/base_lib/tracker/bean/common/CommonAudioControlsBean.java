/*
 * Builds the JSON payload for an audio control event from up to five optional strings: entry page
 * name, lesson title, lesson ID, column name and classify name. The nested Builder records each
 * value together with a flag saying its setter was called. build copies the flagged values into a
 * new JSONObject under snake_case keys. Setters can be chained in any order, and a repeated setter
 * overwrites the earlier value.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonAudioControlsBean {

    public CommonAudioControlsBean() {

    }


    public static class Builder {

        /**
         * Each has-flag pairs with the field after it and starts false, so a field stays out of
         * the payload until its setter runs at least once.
         */
        private boolean hasEntryPageName = false;
        private String entry_page_name; // 入口页面名称
        private boolean hasLessonTitle = false;
        private String lesson_title;    // 音频标题

        private boolean hasLessonId = false;
        private String lesson_id;   // 音频id

        private boolean hasColumnName = false;
        private String column_name; // 专辑名称

        private boolean hasClassifyName = false;
        private String classify_name;   // 栏目名称

        public Builder entryPageName(String value) {
            hasEntryPageName = true;
            this.entry_page_name = value;
            return this;
        }

        public Builder lessonTitle(String value) {
            hasLessonTitle = true;
            this.lesson_title = value;
            return this;
        }

        public Builder lessonId(String value) {
            hasLessonId = true;
            this.lesson_id = value;
            return this;
        }

        public Builder columnName(String value) {
            hasColumnName = true;
            this.column_name = value;
            return this;
        }

        public Builder classifyName(String value) {
            hasClassifyName = true;
            this.classify_name = value;
            return this;
        }

        /**
         * Each call creates a fresh JSONObject and leaves the builder untouched, so two builds
         * give equal objects. Any exception from put makes build return null instead of a partial
         * object.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();

                if (hasEntryPageName) {
                    jsonObject.put("entry_page_name", entry_page_name);
                }

                if (hasLessonTitle) {
                    jsonObject.put("lesson_title", lesson_title);
                }

                if (hasLessonId) {
                    jsonObject.put("lesson_id", lesson_id);
                }

                if (hasColumnName) {
                    jsonObject.put("column_name", column_name);
                }

                if (hasClassifyName) {
                    jsonObject.put("classify_name", classify_name);
                }

            } catch (Exception e) {
                return null;
            }
            return jsonObject;
        }
    }

}
