/*
 * Adds a list of settlement URLs to PingPayBean; the setter keeps the reference it is given.
 */
package com.dorrotor.base_lib.jsbridge.bean;

import java.util.List;

public class PingPayMultiBean extends PingPayBean {

    private List<String> settlementUrls;

    public List<String> getSettlementUrls() {
        return settlementUrls;
    }

    public void setSettlementUrls(List<String> settlementUrls){
        this.settlementUrls = settlementUrls;
    }
}
