/*
 * Holds the outcome of a sign-in: a sign log id, a separate post id, cumulative and consecutive
 * day counts and three 0/1 status codes. It implements Serializable so an instance can be passed
 * on whole.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.io.Serializable;

public class LearnSignResponse implements Serializable {

    /**
     * totalDays : 2
     * consecutiveDays : 1
     * isSign : 1  // 是否已签到(0,1) 1.是
     * isShare : 1  // 是否已分享(0,1) 1.是
     * isComplete : 1  // 是否签到并分享成功(0,1) 1.是
     */
    private long signLogId; //发布动态使用,postId
    /**
     * The day counts are stored as given. No relation such as consecutiveDays being at most
     * totalDays is checked.
     */
    private int totalDays;
    private int consecutiveDays;
    private int isSign;
    private int isShare;
    private int isComplete;
    /**
     * postId is a separate long from signLogId. Each is set on its own, and neither is copied from
     * the other.
     */
    private long postId;

    public long getSignLogId() {
        return signLogId;
    }

    public void setSignLogId(long signLogId) {
        this.signLogId = signLogId;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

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
