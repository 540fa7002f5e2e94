/*
 * Carries the fields of a shared-commodity tracking event: the product, its three category levels
 * with their ids, price, sales count and how it was shared. Instances come only from the nested
 * Builder, because the constructor is private. Callers chain Builder setters and then call
 * build(), which copies the values into a new object through its public setters. Fields that were
 * never set keep Java defaults: null for the strings and 0 for price and sold_num. The built
 * object stays mutable through those setters.
 */
package com.dorrotor.base_lib.tracker.bean.mall;

/**
 *
 * 分享商品
 */

public class ShareCommodity {
    // 商品标识
    private String commodity_id;
    // 商品名称
    private String commodity_name;
    // 商品一级分类
    private String category_1;
    // 商品一级分类id
    private String category_id_1;
    // 商品二级分类
    private String category_2;
    // 商品二级分类id
    private String category_id_2;
    // 商品三级分类
    private String category_3;
    // 商品三级分类id
    private String category_id_3;
    // 商品价格
    private double commodity_price;
    // 商品销量
    private int sold_num;
    // 分享方式
    private String share_method;

    /**
     * Copies every builder field through the setters. Each setter is independent, so the order
     * does not matter. The builder reference is not kept, so changing the builder later leaves
     * this object unchanged.
     */
    private ShareCommodity(Builder builder) {
        setShare_method(builder.share_method);
        setCommodity_id(builder.commodity_id);
        setCommodity_name(builder.commodity_name);
        setCategory_1(builder.category_1);
        setCategory_id_1(builder.category_id_1);
        setCategory_2(builder.category_2);
        setCategory_id_2(builder.category_id_2);
        setCategory_3(builder.category_3);
        setCategory_id_3(builder.category_id_3);
        setCommodity_price(builder.commodity_price);
        setSold_num(builder.sold_num);
    }

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getCategory_1() {
        return category_1;
    }

    public void setCategory_1(String category_1) {
        this.category_1 = category_1;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public String getCategory_2() {
        return category_2;
    }

    public void setCategory_2(String category_2) {
        this.category_2 = category_2;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_3() {
        return category_3;
    }

    public void setCategory_3(String category_3) {
        this.category_3 = category_3;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public double getCommodity_price() {
        return commodity_price;
    }

    /**
     * Stored as given, with no rounding or range check. For example, 19.9 stays 19.9 and a
     * negative value is accepted.
     */
    public void setCommodity_price(double commodity_price) {
        this.commodity_price = commodity_price;
    }

    public int getSold_num() {
        return sold_num;
    }

    /**
     * Accepts any int, including zero and negatives. It is not checked against other fields.
     */
    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    /**
     * Each method stores one value and returns the same builder, so calls can be chained. Setting
     * a field twice keeps the last value.
     */
    public final static class Builder {
        private String share_method;
        private String commodity_id;
        private String commodity_name;
        private String category_1;
        private String category_id_1;
        private String category_2;
        private String category_id_2;
        private String category_3;
        private String category_id_3;
        /**
         * Stays 0.0 when commodity_price is never called, and that is the price the built object
         * reports.
         */
        private double commodity_price;
        private int sold_num;

        public Builder share_method(String share_method) {
            this.share_method = share_method;
            return this;
        }

        public Builder commodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
            return this;
        }

        public Builder commodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
            return this;
        }

        public Builder category_1(String category_1) {
            this.category_1 = category_1;
            return this;
        }

        public Builder category_id_1(String category_id_1) {
            this.category_id_1 = category_id_1;
            return this;
        }

        public Builder category_2(String category_2) {
            this.category_2 = category_2;
            return this;
        }

        public Builder category_id_2(String category_id_2) {
            this.category_id_2 = category_id_2;
            return this;
        }

        public Builder category_3(String category_3) {
            this.category_3 = category_3;
            return this;
        }

        public Builder category_id_3(String category_id_3) {
            this.category_id_3 = category_id_3;
            return this;
        }

        public Builder commodity_price(double commodity_price) {
            this.commodity_price = commodity_price;
            return this;
        }

        public Builder sold_num(int sold_num) {
            this.sold_num = sold_num;
            return this;
        }

        /**
         * Can be called more than once. Each call returns a separate ShareCommodity holding the
         * builder's values at that moment.
         */
        public ShareCommodity build() {
            return new ShareCommodity(this);
        }
    }
}
