package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;

/**
 * One order line of a trade; a field of the Serializable TradeDetailBean.
 */
public class TradeOrderDetail implements Serializable {

    /**
     * The Long is boxed, so it is null, not 0, when the server sends no itemId.
     */
    private Long itemId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
