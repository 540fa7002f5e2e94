/*
 * Describes a share of an item by its id, title and share method. Instances come only from the
 * nested Builder. Its chained setters collect the values, and build() passes the builder to the
 * private constructor, which copies them through the setters.
 */
package com.dorrotor.base_lib.tracker.bean.fission;

public class ShareSpreadDetail {

    private String item_id;

    private String item_title;

    /**
     * 分享方式
     */
    private String share_method;


    /**
     * Any builder value that was never set arrives here as null, and the constructor copies it as
     * null.
     */
    private ShareSpreadDetail(Builder builder) {
        setItem_id(builder.item_id);
        setItem_title(builder.item_title);
        setShare_method(builder.share_method);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }


    /**
     * A builder can be reused. Each build() makes a new object holding the values current at that
     * call, and later setter calls leave earlier results unchanged.
     */
    public static final class Builder {
        private String item_id;
        private String item_title;
        private String share_method;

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

        public Builder share_method(String val) {
            share_method = val;
            return this;
        }


        public ShareSpreadDetail build() {
            return new ShareSpreadDetail(this);
        }
    }
}
