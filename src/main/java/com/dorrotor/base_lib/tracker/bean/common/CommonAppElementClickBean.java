/*
 * Builds the JSON payload for an element click. A chainable Builder collects the element name,
 * page name and page title, and build turns them into a new JSONObject. The outer class has no
 * fields, so payloads come only from its nested Builder.
 */
package com.dorrotor.base_lib.tracker.bean.common;

import org.json.JSONObject;

public class CommonAppElementClickBean {

    public CommonAppElementClickBean() {

    }

    public static class Builder {

        private String element_name;
        private String page_name;
        private String page_title;

        public Builder elementName(String element_name) {
            this.element_name = element_name;
            return this;
        }

        public Builder pageName(String page_name) {
            this.page_name = page_name;
            return this;
        }

        public Builder pageTitle(String page_title) {
            this.page_title = page_title;
            return this;
        }

        /**
         * Keys whose value is still null are left out, so passing null to a setter is the same as
         * never calling it. Any exception makes build return null rather than a partial object.
         * The builder is not reset, so build can be called again.
         */
        public JSONObject build() {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();

                // 按钮名称
                if (element_name != null) {
                    jsonObject.put("element_name", element_name);
                }
                // 页面名称
                if (page_name != null) {
                    jsonObject.put("page_name", page_name);
                }
                // 页面描述
                if (page_title != null) {
                    jsonObject.put("page_title", page_title);
                }
            } catch (Exception e) {
                return null;
            }
            return jsonObject;
        }
    }

}
