/*
 * Plain holder for one commodity. It keeps an id and a name, three category levels each with a
 * name and an id, a price, a first-image URL, a position in a list and a sales count, each exposed
 * by a getter and setter with no checks or conversion.
 */
package com.dorrotor.base_lib.jsbridge.bean;

/**
 * Every String field reads null until set, and the numeric fields read zero.
 */
public class Commodity {
    /** 商品id **/
    private String commodity_id;
    /** 商品名称 **/
    private String commodity_name;
    /** 一级类目 **/
    private String category_1;
    /** 一级类目id **/
    private String category_id_1;
    /** 二级类目 **/
    private String category_2;
    /** 二级类目id **/
    private String category_id_2;
    /** 三级类目 **/
    private String category_3;
    /** 三级类目id **/
    private String category_id_3;
    /** 商品价格 **/
    private double commodity_price;
    /** 首图URL **/
    private String imgUrl;
    /** 在列表中的位置 **/
    private String position;
    /** 商品销量 **/
    private int sold_num;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The list position is held as a String, so callers must parse it themselves to get an index.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    /**
     * The price is a double that reads 0.0 when never set, so an unset price cannot be told apart
     * from a free item.
     */
    public double getCommodity_price() {
        return commodity_price;
    }

    public void setCommodity_price(double commodity_price) {
        this.commodity_price = commodity_price;
    }

    /**
     * The sales count reads 0 when never set, which looks the same as zero sales.
     */
    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }
}
