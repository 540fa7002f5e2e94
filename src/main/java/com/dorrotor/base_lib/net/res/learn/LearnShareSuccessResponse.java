/*
 * Holds three 0/1 status codes returned after a share action, read through plain getters and
 * setters.
 */
package com.dorrotor.base_lib.net.res.learn;

public class LearnShareSuccessResponse {

    /**
     * isSign : 1  // 是否已签到(0,1) 1.是
     * isShare : 1  // 是否已分享(0,1) 1.是
     * isComplete : 1  // 是否签到并分享成功(0,1) 1.是
     */

    private int isSign;  //发表课花时没用
    private int isShare;
    /**
     * isComplete is stored as its own value, not recomputed here from isSign and isShare.
     */
    private int isComplete;

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }
}
