/*
 * Request body holding a channel and a top count for a banner query, with constructors that take
 * neither, one or both values.
 */
package com.dorrotor.base_lib.net.req;

public class FindBannerParams {
    private int channel;
    private int topNum;   //最多几个

    /**
     * Leaves channel and topNum at 0.
     */
    public FindBannerParams(){

    }
    /**
     * topNum stays 0 here.
     */
    public FindBannerParams(int channel) {
        this.channel = channel;
    }

    public FindBannerParams(int channel, int topNum) {
        this.channel = channel;
        this.topNum = topNum;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getTopNum() {
        return topNum;
    }

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }
}
