/*
 * Wraps the single page name sent with a card-purchase event. The constructor sets it, and the
 * setter can replace it.
 */
package com.dorrotor.base_lib.tracker.bean.learn;

public class BuyCardBean {

    private String buy_card_page;

    public BuyCardBean(String buy_card_page) {
        this.buy_card_page = buy_card_page;
    }

    public String getBuy_card_page() {
        return buy_card_page;
    }

    public void setBuy_card_page(String buy_card_page) {
        this.buy_card_page = buy_card_page;
    }
}
