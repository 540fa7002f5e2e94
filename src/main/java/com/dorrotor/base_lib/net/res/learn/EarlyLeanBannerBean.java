/*
 * Holds a challenge banner's jump link, open flag and cover URL. The fields have package access,
 * so code in the same package can read or write them directly, skipping the accessors.
 */
package com.dorrotor.base_lib.net.res.learn;

public class EarlyLeanBannerBean {

    /** H5链接，App跳转路径*/
    String appJumpUrl;
    /** 是否开启挑战赛*/
    int isOpen;
    /** 封面url*/
    String frontCover;

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getAppJumpUrl() {
        return appJumpUrl;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        this.appJumpUrl = appJumpUrl;
    }
}
