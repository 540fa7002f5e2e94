/*
 * Builds the JSON payload for a push notification event from four optional strings: action, title,
 * content and extra. The nested Builder records each value with a has-flag, and build copies only
 * the flagged ones into a new JSONObject. An exception during build yields null, so callers must
 * check the result.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonPushBean {

    public CommonPushBean() {

    }

    public static class Builder {

        private boolean hasAction = false;
        private String action;
        private boolean hasTitle = false;
        private String title;
        private boolean hasContent = false;
        private String content;
        private boolean hasExtra = false;
        private String extra;

        public Builder action(String value) {
            this.action = value;
            hasAction = true;
            return this;
        }

        public Builder title(String value) {
            this.title = value;
            hasTitle = true;
            return this;
        }

        public Builder content(String value) {
            this.content = value;
            hasContent = true;
            return this;
        }

        /**
         * extra is stored as a plain string. Any JSON text it holds is written as an escaped
         * string value, not as a nested object.
         */
        public Builder extra(String value) {
            this.extra = value;
            hasExtra = true;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current state without resetting it, so
         * later setter calls affect only later builds.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();

                // 推送类型
                if (hasAction) {
                    jsonObject.put("action", action);
                }

                // 推送标题
                if (hasTitle) {
                    jsonObject.put("title", title);
                }

                // 推送内容
                if (hasContent) {
                    jsonObject.put("content", content);
                }

                // 透传内容
                if (hasExtra) {
                    jsonObject.put("extra", extra);
                }

            } catch (Exception e) {
                return null;
            }
            return jsonObject;
        }
    }

}
