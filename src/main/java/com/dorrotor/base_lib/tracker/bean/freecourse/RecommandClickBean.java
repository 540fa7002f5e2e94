/*
 * Builds the property object for a recommendation-click tracking event. Its Builder collects the
 * commodity name, commodity id, position and click_recommand value, and build() returns an
 * org.json JSONObject holding only the keys whose setters were called.
 */
package com.dorrotor.base_lib.tracker.bean.freecourse;

import org.json.JSONObject;

public class RecommandClickBean {


    public static class Builder {

        private String commodity_name;
        private String commodity_id;
        private String position;
        private String click_recommand;

        /**
         * Flags 1 to 4 follow the setter order below: commodityName, commodityId, position,
         * clickRecommand. Each flag is raised when its setter runs, even if the value is null.
         */
        private boolean is1 = false;
        private boolean is2 = false;
        private boolean is3 = false;
        private boolean is4 = false;

        public RecommandClickBean.Builder commodityName (String commodityName) {
            is1 = true;
            this.commodity_name = commodityName;
            return this;
        }

        public RecommandClickBean.Builder commodityId (String commodityId) {
            is2 = true;
            this.commodity_id = commodityId;
            return this;
        }

        public RecommandClickBean.Builder position (String position) {
            is3 = true;
            this.position = position;
            return this;
        }


        public RecommandClickBean.Builder clickRecommand (String clickRecommand) {
            is4 = true;
            this.click_recommand = clickRecommand;
            return this;
        }


        /**
         * Makes a new object on every call. For example, commodityId("9") then position("2")
         * produces {"commodity_id":"9","position":"2"}. A key whose value was set to null is
         * dropped by org.json's put. Any exception makes the method return null, so callers must
         * handle a null result.
         */
        public JSONObject build() {
            try {
                final JSONObject properties = new JSONObject();
                if (is1) {
                    properties.put("commodity_name", this.commodity_name);
                }
                if (is2) {
                    properties.put("commodity_id", this.commodity_id);
                }
                if (is3) {
                    properties.put("position", this.position);
                }
                if (is4) {
                    properties.put("click_recommand", this.click_recommand);
                }
                return properties;
            } catch (Exception e) {
                return null;
            }
        }
    }

}
