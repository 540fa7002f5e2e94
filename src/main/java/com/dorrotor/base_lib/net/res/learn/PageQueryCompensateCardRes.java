/*
 * Adds a list of compensation cards to what SuccessVoidResponse already holds. Each CardBean holds
 * a name, validity start and end, a remark, an id and a status code.
 */
package com.dorrotor.base_lib.net.res.learn;

import com.dorrotor.base_lib.net.res.SuccessVoidResponse;

import java.util.List;

public class PageQueryCompensateCardRes extends SuccessVoidResponse {

    /**
     * cardName : 限时补偿卡
     * validEndTime : 0
     * validStartTime : 0
     * id : 0
     */

    private List<CardBean> data;

    /**
     * Returns the stored list reference, or null when unset, so callers should guard against null
     * before iterating.
     */
    public List<CardBean> getData() {
        return data;
    }

    public void setData(List<CardBean> data) {
        this.data = data;
    }

    public static class CardBean {
        private String cardName;
        /**
         * The validity times are longs. The doc sample shows 0 for both, so code that treats them
         * as timestamps must handle a 0 value.
         */
        private long validEndTime;
        private long validStartTime;

        private String cardRemark;
        /**
         * id is an int here, unlike the long ids in other types of this package, so it cannot hold
         * values above 2147483647.
         */
        private int id;
        private int cardStatus;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(long validEndTime) {
            this.validEndTime = validEndTime;
        }

        public long getValidStartTime() {
            return validStartTime;
        }

        public void setValidStartTime(long validStartTime) {
            this.validStartTime = validStartTime;
        }

        public String getCardRemark() {
            return cardRemark;
        }

        public void setCardRemark(String cardRemark) {
            this.cardRemark = cardRemark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

    }
}
