package com.dorrotor.base_lib.tracker.bean.app;

/**
 * Payload of the splash and home-popup ad events.
 */
public class AdBean {
    /**
     * Set only by the constructor; the class offers no getters or setters.
     */
    private long ad_id;
    private String resource_url;

    public AdBean(long adId, String resourceUrl) {
        this.ad_id = adId;
        this.resource_url = resourceUrl;
    }
}
