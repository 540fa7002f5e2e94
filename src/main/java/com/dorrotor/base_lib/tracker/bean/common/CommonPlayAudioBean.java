/*
 * Builds the JSON payload for audio playback from an optional lesson title and ID, finish flag,
 * progress, play time, column name and classify name. Each Builder setter stores its value and
 * sets a has-flag. build emits only the flagged fields into a new JSONObject, so a caller can send
 * a partial event by chaining just the setters it needs.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonPlayAudioBean {

    public CommonPlayAudioBean() {

    }

    public static class Builder {

        /**
         * The flags matter most for the primitive fields. Without them, an unset is_finished would
         * read false and an unset process or playtime would read 0.0, which could not be told
         * apart from real values.
         */
        private boolean hasLessonTitle = false;
        private String lesson_title;
        private boolean hasLessonId = false;
        private String lesson_id;
        private boolean hasIsFinished = false;
        private boolean is_finished;
        private boolean hasProcess = false;
        private double process;
        private boolean hasPlaytime = false;
        private double playtime;
        private boolean hasColumnName = false;
        private String column_name;
        private boolean hasClassifyName = false ;
        private String classify_name;

        public Builder lessonTitle(String lessonTitle) {
            this.lesson_title = lessonTitle;
            this.hasLessonTitle = true;
            return this;
        }

        public Builder lessonId(String lessonId) {
            this.lesson_id = lessonId;
            this.hasLessonId = true;
            return this;
        }

        public Builder isFinish(boolean isFinish) {
            this.is_finished = isFinish;
            this.hasIsFinished = true;
            return this;
        }

        /**
         * The value is stored as given with no range check, so any double, negative or NaN
         * included, reaches build.
         */
        public Builder process(double process) {
            this.process = process;
            this.hasProcess = true;
            return this;
        }

        public Builder playTime(double playtime) {
            this.playtime = playtime;
            this.hasPlaytime = true;
            return this;
        }

        /**
         * colunName fills the column_name key. Calling it more than once keeps only the last
         * value.
         */
        public Builder colunName(String colunName) {
            this.column_name = colunName;
            this.hasColumnName = true;
            return this;
        }

        public Builder classifyName(String classifyName) {
            this.classify_name = classifyName;
            this.hasClassifyName = true;
            return this;
        }


        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                //音频
                if (hasLessonTitle) {
                    jsonObject.put("lesson_title", lesson_title);
                }

                //音频id
                if (hasLessonId) {
                    jsonObject.put("lesson_id", lesson_id);
                }

                //是否完播
                if (hasIsFinished) {
                    jsonObject.put("is_finished", is_finished);
                }

                //播放进度
                if (hasProcess) {
                    // org.json's put(String, double) throws for NaN or infinite numbers. A process
                    // of Double.NaN therefore lands in the catch, and build returns null for the
                    // whole payload, not just for this key.
                    jsonObject.put("process", process);
                }

                //播放时长
                if (hasPlaytime) {
                    // The same NaN and infinity rule applies to playtime: either one discards the
                    // entire payload.
                    jsonObject.put("playtime", playtime);
                }

                //专辑名称
                if (hasColumnName) {
                    jsonObject.put("column_name", column_name);
                }

                //栏目名称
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
