/*
 * Builds the JSON payload for a page view from an optional page title and page name. Each Builder
 * setter stores its value and raises a matching flag, and build writes only the flagged fields
 * into a new JSONObject.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonAppPageViewBean {

    public CommonAppPageViewBean() {

    }

    public static class Builder {

        private boolean hasPageTitle = false;
        private String page_title;
        private boolean hasPageName = false;
        private String page_name;

        public Builder pageTitle(String value) {
            this.page_title = value;
            hasPageTitle = true;
            return this;
        }

        public Builder pageName(String value) {
            this.page_name = value;
            hasPageName = true;
            return this;
        }

        /**
         * Here a field is included when its setter ran, not when its value is non-null as in
         * CommonAppElementClickBean. With org.json, passing a null value to put removes the key,
         * so a flagged null still yields no entry.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();

                // 页面描述
                if (hasPageTitle) {
                    jsonObject.put("page_title", page_title);
                }

                // 页面名称
                if (hasPageName) {
                    jsonObject.put("page_name", page_name);
                }

            } catch (Exception e) {
                return null;
            }
            return jsonObject;
        }
    }

}
