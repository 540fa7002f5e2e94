/*
 * Builds the property object for a popup-click tracking event. The outer class has no fields of
 * its own. Its Builder collects up to four strings, and build() returns an org.json JSONObject
 * that carries only the keys whose setters were called.
 */
package com.dorrotor.base_lib.tracker.bean.freecourse;

import org.json.JSONObject;

public class PopupClickBean {

    public static class Builder {

        private String popup_position;
        private String popup_type;
        private String element_name;
        private String element_id;

        /**
         * Holds one flag per field, raised by the matching setter, so build() can leave out fields
         * that were never set. A new Builder therefore builds an empty object.
         */
        private boolean is1 = false;
        private boolean is2 = false;
        private boolean is3 = false;
        private boolean is4 = false;

        public PopupClickBean.Builder popupPosition (String popupPosition) {
            is1 = true;
            this.popup_position = popupPosition;
            return this;
        }

        public PopupClickBean.Builder popupType (String popupType) {
            is2 = true;
            this.popup_type = popupType;
            return this;
        }

        public PopupClickBean.Builder elementName (String elementName) {
            is3 = true;
            this.element_name = elementName;
            return this;
        }

        public PopupClickBean.Builder elementId (String elementId) {
            is4 = true;
            this.element_id = elementId;
            return this;
        }


        /**
         * Makes a fresh JSONObject on each call, so the builder can be reused. For example,
         * popupType("a") then elementId("b") gives {"popup_type":"a","element_id":"b"}. A null
         * argument still raises its flag, but org.json's put removes a key whose value is null, so
         * that key is absent. If any put throws, the method returns null rather than a partial
         * object, so callers must check for null.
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
                if (is3) {
                    properties.put("element_name", this.element_name);
                }
                if (is4) {
                    properties.put("element_id", this.element_id);
                }
                return properties;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
