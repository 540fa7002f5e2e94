/*
 * Holds the values for adding one item to a cart: goods and SKU ids, a name, option, price and
 * picture snapshot, a quantity, activity details, a source and a jump URL. Instances come only
 * from the nested Builder. Its chained methods record values, and build() passes the builder to
 * the private constructor, which copies each value through the public setters. The result stays
 * mutable, since every setter is public.
 */
package com.dorrotor.base_lib.net.cart;

public class AddCartReq {
    private long goodsId;
    private long skuId;
    private String goodsNameSnapshot;
    private String optionsSnapshot;
    /**
     * Both price snapshots are stored as long values exactly as given; this class applies no unit
     * conversion or rounding.
     */
    private long itemPriceSnapshot;
    private long appPriceSnapshot;
    private String pictureUrlSnapshot;
    private int itemNum;
    private int activityType;
    private long activityId;
    private int source;
    private String jumpUrl;

    /**
     * Reachable only from Builder.build(). It copies all twelve builder values in declaration
     * order, so a value never given to the builder arrives as 0 or null.
     */
    private AddCartReq(Builder builder) {
        setGoodsId(builder.goodsId);
        setSkuId(builder.skuId);
        setGoodsNameSnapshot(builder.goodsNameSnapshot);
        setOptionsSnapshot(builder.optionsSnapshot);
        setItemPriceSnapshot(builder.itemPriceSnapshot);
        setAppPriceSnapshot(builder.appPriceSnapshot);
        setPictureUrlSnapshot(builder.pictureUrlSnapshot);
        setItemNum(builder.itemNum);
        setActivityType(builder.activityType);
        setActivityId(builder.activityId);
        setSource(builder.source);
        setJumpUrl(builder.jumpUrl);
    }


    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsNameSnapshot() {
        return goodsNameSnapshot;
    }

    public void setGoodsNameSnapshot(String goodsNameSnapshot) {
        this.goodsNameSnapshot = goodsNameSnapshot;
    }

    public String getOptionsSnapshot() {
        return optionsSnapshot;
    }

    public void setOptionsSnapshot(String optionsSnapshot) {
        this.optionsSnapshot = optionsSnapshot;
    }

    public long getItemPriceSnapshot() {
        return itemPriceSnapshot;
    }

    public void setItemPriceSnapshot(long itemPriceSnapshot) {
        this.itemPriceSnapshot = itemPriceSnapshot;
    }

    public long getAppPriceSnapshot() {
        return appPriceSnapshot;
    }

    public void setAppPriceSnapshot(long appPriceSnapshot) {
        this.appPriceSnapshot = appPriceSnapshot;
    }

    public String getPictureUrlSnapshot() {
        return pictureUrlSnapshot;
    }

    public void setPictureUrlSnapshot(String pictureUrlSnapshot) {
        this.pictureUrlSnapshot = pictureUrlSnapshot;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Each setter-style method stores one value and returns this for chaining. Calling the same
     * method twice keeps the last value. No field is required and nothing is validated, so build()
     * with no calls gives a request of all zeros and nulls.
     */
    public static final class Builder {
        private long goodsId;
        private long skuId;
        private String goodsNameSnapshot;
        private String optionsSnapshot;
        private long itemPriceSnapshot;
        private long appPriceSnapshot;
        private String pictureUrlSnapshot;
        private int itemNum;
        private int activityType;
        private long activityId;
        private int source;
        private String jumpUrl;

        public Builder() {
        }

        /**
         * Example: new Builder().goodsId(5).itemNum(2).build() gives goodsId 5 and itemNum 2,
         * while skuId stays 0 and jumpUrl stays null.
         */
        public Builder goodsId(long goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public Builder skuId(int skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder goodsNameSnapshot(String goodsNameSnapshot) {
            this.goodsNameSnapshot = goodsNameSnapshot;
            return this;
        }

        public Builder optionsSnapshot(String optionsSnapshot) {
            this.optionsSnapshot = optionsSnapshot;
            return this;
        }

        public Builder itemPriceSnapshot(long itemPriceSnapshot) {
            this.itemPriceSnapshot = itemPriceSnapshot;
            return this;
        }

        public Builder appPriceSnapshot(long appPriceSnapshot) {
            this.appPriceSnapshot = appPriceSnapshot;
            return this;
        }

        public Builder pictureUrlSnapshot(String pictureUrlSnapshot) {
            this.pictureUrlSnapshot = pictureUrlSnapshot;
            return this;
        }

        /**
         * The count is stored as given, so 0 or a negative number passes through unchanged.
         */
        public Builder itemNum(int itemNum) {
            this.itemNum = itemNum;
            return this;
        }

        public Builder activityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder activityId(long activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder source(int source) {
            this.source = source;
            return this;
        }

        public Builder jumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        /**
         * Every call creates a new AddCartReq from the builder's current values, so one builder
         * can produce several requests. Later builder changes do not affect requests already
         * built, because the values are copied at construction.
         */
        public AddCartReq build() {
            return new AddCartReq(this);
        }
    }
}
