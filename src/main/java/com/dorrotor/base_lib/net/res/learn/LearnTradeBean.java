/*
 * Describes one knowledge order: order id, seller note, send-date text, post id, state code,
 * express code and a list of line items. Each item is an OrderItemBean holding a title, SKU name
 * and icon. Values are kept without parsing, so sendDate stays a string in the sample's date-time
 * form.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * 知识订单详情
 */
public class LearnTradeBean {

    /**
     * tradeId : 1311723014964248580   //用户订单id
     * sellerRemark : nihao
     * sendDate : 2018-05-25 07:46:39
     * orderDetails : [{"itemTitle":"海贼王99","itemSkuName":"青铜礼包","itemIcon":"..."}]
     * postId : 447217557572866
     * tradeState : 3
     * expressesCode : SF23456789
     */

    private long tradeId;
    private String sellerRemark;
    /**
     * sendDate is text, not a date type, so comparing or reformatting it requires parsing it
     * first.
     */
    private String sendDate;
    /**
     * postId is kept as a String although tradeId is a long, so compare post ids with equals
     * rather than ==.
     */
    private String postId;
    private int tradeState; //1、订单初始化2、交易关闭3、等待卖家发货4、等待买家确认5、交易成功

    private String expressesCode;
    /**
     * The list may be null when no items are set. getOrderDetails returns this same list
     * reference.
     */
    private List<OrderItemBean> orderDetails;

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public List<OrderItemBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderItemBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public String getExpressesCode() {
        return expressesCode;
    }

    public void setExpressesCode(String expressesCode) {
        this.expressesCode = expressesCode;
    }

    public static class OrderItemBean {

        /**
         * This is the only constructor, so each instance built in code must supply title, SKU name
         * and icon up front; the setters can change them afterwards.
         */
        public OrderItemBean(String itemTitle, String itemSkuName, String itemIcon) {
            this.itemTitle = itemTitle;
            this.itemSkuName = itemSkuName;
            this.itemIcon = itemIcon;
        }

        /**
         * itemTitle : 海贼王99
         * itemSkuName : 青铜礼包
         */

        private String itemTitle;
        private String itemSkuName;
        private String itemIcon;

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemSkuName() {
            return itemSkuName;
        }

        public void setItemSkuName(String itemSkuName) {
            this.itemSkuName = itemSkuName;
        }

        public String getItemIcon() {
            return itemIcon;
        }

        public void setItemIcon(String itemIcon) {
            this.itemIcon = itemIcon;
        }
    }
}
