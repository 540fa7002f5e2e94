/*
 * Holds an item id and an item title and is made only through the nested Builder, because the
 * constructor is private. The builder's setters return the builder, so calls chain. build copies
 * the builder's current values, so one builder can make several beans.
 */
package com.dorrotor.base_lib.tracker.bean.fission;

/**
 * 赚信息裂变页浏览; built only through Builder.
 */
public class ViewSpreadDetail {

    private String item_id;

    private String item_title;

    private ViewSpreadDetail(Builder builder) {
        item_id = builder.item_id;
        item_title = builder.item_title;
    }

    public static final class Builder {
        private String item_id;
        private String item_title;

        public Builder() {
        }

        public Builder item_id(String val) {
            item_id = val;
            return this;
        }

        public Builder item_title(String val) {
            item_title = val;
            return this;
        }

        public ViewSpreadDetail build() {
            return new ViewSpreadDetail(this);
        }
    }
}
