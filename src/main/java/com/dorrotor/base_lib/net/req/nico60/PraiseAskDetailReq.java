/*
 * Holds a long loreId and an int hasPraise, both 0 until set, each with a getter and a setter.
 */
package com.dorrotor.base_lib.net.req.nico60;

public class PraiseAskDetailReq {
    private long loreId;
    private int hasPraise;

    public long getLoreId() {
        return loreId;
    }

    public void setLoreId(long loreId) {
        this.loreId = loreId;
    }

    public int getHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(int hasPraise) {
        this.hasPraise = hasPraise;
    }
}
