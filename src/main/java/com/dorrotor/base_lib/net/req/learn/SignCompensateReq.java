package com.dorrotor.base_lib.net.req.learn;

/**
 * Makes up a missed sign-in on date; subscriptionId is boxed, so it is left out unless set.
 */
public class SignCompensateReq {

    /**
     * date is stored as a string without any check; a null one is omitted.
     */
    private String date;
    private Long subscriptionId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setSubscriptionId(Long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
