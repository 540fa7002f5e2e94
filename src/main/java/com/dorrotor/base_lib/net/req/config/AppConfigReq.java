package com.dorrotor.base_lib.net.req.config;

/**
 * Asks for one app config entry (key) for the given app version.
 */
public class AppConfigReq {

    /**
     * version and key stay null until set; null ones are left out.
     */
    private String version;
    private String key;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
