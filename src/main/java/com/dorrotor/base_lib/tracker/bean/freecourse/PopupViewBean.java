/*
 * Builds the property object for a popup-view tracking event. Its Builder records a popup position
 * and a popup type, and build() turns them into an org.json JSONObject that holds only the keys
 * that were set.
 */
package com.dorrotor.base_lib.tracker.bean.freecourse;

import org.json.JSONObject;

public class PopupViewBean {


    public static class Builder {

        private String popup_position;
        private String popup_type;

        /**
         * Each flag is raised by its setter so that build() can omit keys that were never set.
         */
        private boolean is1 = false;
        private boolean is2 = false;


        public PopupViewBean.Builder popupPosition (String popupPosition) {
            is1 = true;
            this.popup_position = popupPosition;
            return this;
        }

        public PopupViewBean.Builder popupType (String popupType) {
            is2 = true;
            this.popup_type = popupType;
            return this;
        }


        /**
         * Returns a new object each time. Calling only popupPosition("top") yields
         * {"popup_position":"top"}. If a put throws, the result is null instead of a partial
         * object.
         */
        public JSONObject build() {
            try {
                final JSONObject properties = new JSONObject();
                if (is1) {
                    properties.put("popup_position", this.popup_position);
                }
                if (is2) {
                    properties.put("popup_type", this.popup_type);
                }
                return properties;
            } catch (Exception e) {
                return null;
            }
        }

    }
}
