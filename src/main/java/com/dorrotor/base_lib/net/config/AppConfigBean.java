/*
 * Mutable holder for a configuration payload: a comment text, a last-modified time kept as an
 * unparsed string, and a map of string keys to string values, each reached through a plain getter
 * and setter.
 */
package com.dorrotor.base_lib.net.config;

import java.util.HashMap;

public class AppConfigBean {

    private String comment;
    private String dataChangeLastModifiedTime;
    /**
     * The getter hands back this same map instance, so changes made through it alter the bean.
     */
    private HashMap<String, String> configurations;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDataChangeLastModifiedTime() {
        return dataChangeLastModifiedTime;
    }

    public void setDataChangeLastModifiedTime(String dataChangeLastModifiedTime) {
        this.dataChangeLastModifiedTime = dataChangeLastModifiedTime;
    }

    public HashMap<String, String> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(HashMap<String, String> configurations) {
        this.configurations = configurations;
    }
}
