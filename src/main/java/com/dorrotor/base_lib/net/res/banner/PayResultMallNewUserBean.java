/*
 * Extracts from a BannerBean's JSON value one ImageBean holding image and link strings for new and
 * old users. getImageBean parses the whole wrapper and then reaches through data to app, so the
 * result is only as complete as the JSON. Like MainHomeTabSelectionBean.getTabBean, it builds no
 * default object and returns null on every failure path.
 */
package com.dorrotor.base_lib.net.res.banner;

import com.dorrotor.base_lib.utils.JSONUtils;

public class PayResultMallNewUserBean {

    /**
     * data : {"app":{"newUserImage":"string","newUserLink":"string","oldUserImage":"string","oldUserLink":"string"}}
     * version : 0.0.1
     */

    private DataBean data;
    private String version;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns null for a null banner, status 0, any parse exception, or JSON without a data
     * object, because the null dereference throws NullPointerException and the catch turns it into
     * null. Any nonzero status leads to parsing.
     */
    public static ImageBean getImageBean(BannerBean banner){
        if(banner == null){
            return null;
        }

        int status = banner.getStatus();
        String value = banner.getValue();
        if(status == 0){
            return null;
        }else{
            try {
                PayResultMallNewUserBean bean = JSONUtils.parseObject(value, PayResultMallNewUserBean.class);
                return bean.data.getApp();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public static class DataBean {
        /**
         * If this is never set, getImageBean returns null without throwing.
         */
        private ImageBean app;

        public ImageBean getApp() {
            return app;
        }

        public void setApp(ImageBean app) {
            this.app = app;
        }
    }

    /**
     * The four fields are independent strings with no checks, and any of them may be null if never
     * set, so each image and link needs testing before use.
     */
    public static class ImageBean {
        /**
         * newUserImage : string
         * newUserLink : string
         * oldUserImage : string
         * oldUserLink : string
         */

        private String newUserImage;
        private String newUserLink;
        private String oldUserImage;
        private String oldUserLink;

        public String getNewUserImage() {
            return newUserImage;
        }

        public void setNewUserImage(String newUserImage) {
            this.newUserImage = newUserImage;
        }

        public String getNewUserLink() {
            return newUserLink;
        }

        public void setNewUserLink(String newUserLink) {
            this.newUserLink = newUserLink;
        }

        public String getOldUserImage() {
            return oldUserImage;
        }

        public void setOldUserImage(String oldUserImage) {
            this.oldUserImage = oldUserImage;
        }

        public String getOldUserLink() {
            return oldUserLink;
        }

        public void setOldUserLink(String oldUserLink) {
            this.oldUserLink = oldUserLink;
        }
    }
}
