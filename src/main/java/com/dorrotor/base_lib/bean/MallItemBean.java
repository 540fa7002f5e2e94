package com.dorrotor.base_lib.bean;

/**
 * Goods entry of the mall search lists, read field by field by the goods grid.
 * Prices are in fen (1/100 yuan); status 5 means sold out.
 */
public class MallItemBean {

    /**
     * Example: a sellPrice of 1990 is 19.90 yuan. The pictures array may be null.
     */
    public String name;
    public String introduction;
    public String[] pictures;
    public long appPrice;
    public long sellPrice;
    public long originalPrice;
    public int status;
    public String url;
}
