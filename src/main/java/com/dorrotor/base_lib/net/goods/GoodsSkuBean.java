/*
 * Mutable holder for one product SKU: codes, prices, stock and sales counts, an image string and
 * an extension object. Apart from plain accessors, getOptionSnapshot is the only derived value,
 * turning the comma-separated option code into display text joined by the ideographic enumeration
 * comma.
 */
package com.dorrotor.base_lib.net.goods;

import android.text.TextUtils;

public class GoodsSkuBean {

    private String sellerCode;
    private int taxLevel;
    private String optionCode;
    private SkusExtendsBean skusExtends;
    private int goodsId;
    /**
     * price and appPrice are separate long fields; nothing here picks between them or fixes their
     * unit.
     */
    private long price;
    private int id;
    private String skuImg;
    private int stock;
    private int sales;
    private long appPrice;

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public SkusExtendsBean getSkusExtends() {
        return skusExtends;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkusExtends(SkusExtendsBean skusExtends) {
        this.skusExtends = skusExtends;
    }

    public int getTaxLevel() {
        return taxLevel;
    }

    public void setTaxLevel(int taxLevel) {
        this.taxLevel = taxLevel;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public String getOptionSnapshot() {
        // A null or empty optionCode yields an empty string instead of null, so callers can show
        // the result directly.
        if (TextUtils.isEmpty(optionCode)) {
            return "";
        }

        String strOption = new String(optionCode);
        // Every comma becomes 、, so "red,XL" gives "red、XL"; text without a comma is returned
        // unchanged.
        return strOption.contains(",") ? strOption.replace(",", "、") : strOption;
    }

    /**
     * Nested static class with no members; skusExtends only holds an instance of it.
     */
    public static class SkusExtendsBean {
    }
}
