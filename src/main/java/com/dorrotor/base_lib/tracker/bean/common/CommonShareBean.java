/*
 * Builds the JSON payload for a share event from lesson fields, video fields and share details:
 * lesson title and ID, column name, share method, position, share URL, video ID and title, and
 * platform, all optional. The nested Builder pairs each value with a has-flag that its setter
 * raises. build writes only the flagged values into a new JSONObject. Lesson and video fields can
 * be mixed in one payload, since nothing checks which group was filled.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonShareBean {

    public CommonShareBean() {

    }

    public static class Builder {

        /**
         * All nine flags start false, so a fresh builder with no setters called builds an empty
         * JSONObject, not null.
         */
        private boolean hasLessonTitle = false;
        private String lesson_title;    // 音频标题
        private boolean hasLessonId = false;
        private String lesson_id;   // 音频id
        private boolean hasColumnName = false;
        private String column_name; // 专辑名称
        private boolean hasShareMethod = false;
        private String share_method;    // 分享渠道
        private boolean hasPosition = false;
        private String position;    // 分享入口
        private boolean hasShareUrl = false;
        private String share_url;
        private boolean hasVideoId = false;
        private String video_id; //视频id
        private boolean hasVideoTitle = false;
        private String video_title;//视频标题
        private boolean hasPlatform = false;
        private String platform;//平台名称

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

        public Builder columnName(String column_name) {
            hasColumnName = true;
            this.column_name = column_name;
            return this;
        }

        public Builder shareMethod(String share_method) {
            hasShareMethod = true;
            this.share_method = share_method;
            return this;
        }


        /**
         * position is a free-form string; the builder does not limit it to any set of values.
         */
        public Builder position(String position) {
            hasPosition = true;
            this.position = position;
            return this;
        }

        /**
         * share_url is stored as given and written as a string; it is not parsed or checked as a
         * URL.
         */
        public Builder shareUrl(String share_url) {
            hasShareUrl = true;
            this.share_url = share_url;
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

        public Builder platform(String platform) {
            hasPlatform = true;
            this.platform = platform;
            return this;
        }


        /**
         * A setter called with null still raises its flag. org.json's put drops the key for a null
         * value, so the output has no entry for that field rather than a JSON null.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();

                // 音频标题
                if (hasLessonTitle) {
                    jsonObject.put("lesson_title", lesson_title);
                }

                // 音频id
                if (hasLessonId) {
                    jsonObject.put("lesson_id", lesson_id);
                }

                // 专辑名称
                if (hasColumnName) {
                    jsonObject.put("column_name", column_name);
                }

                // 分享渠道
                if (hasShareMethod) {
                    jsonObject.put("share_method", share_method);
                }

                // 分享入口
                if (hasPosition) {
                    jsonObject.put("position", position);
                }

                // 分享链接
                if (hasShareUrl) {
                    jsonObject.put("share_url", share_url);
                }

                // 视频id
                if (hasVideoId){
                    jsonObject.put("video_id", video_id);
                }

                // 视频标题
                if (hasVideoTitle) {
                    jsonObject.put("video_title",video_title);
                }

                // 平台名称
                if (hasPlatform) {
                    // platform is also free-form, and a later call to its setter replaces the
                    // earlier value.
                    jsonObject.put("platform",platform);
                }

            } catch (Exception e) {
                // Only an exception thrown by put leads here. Returning null discards any keys
                // already added.
                return null;
            }
            return jsonObject;
        }
    }

}
