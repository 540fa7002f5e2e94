package com.dorrotor.base_lib.net.myBean;

/**
 * Result of an image upload: the URL the uploaded file is served from.
 */
public class UploadResult {

    /**
     * This stays null when the reply has no url, so check it before loading.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
